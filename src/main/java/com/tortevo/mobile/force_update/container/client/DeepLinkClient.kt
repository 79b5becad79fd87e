/*
 * Implements DeepLinkApi and, like it, adds no members or behavior.
 */
package com.tortevo.mobile.force_update.container.client

class DeepLinkClient : DeepLinkApi
