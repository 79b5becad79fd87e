/*
 * An empty interface with no members; DeepLinkClient implements it.
 */
package com.tortevo.mobile.force_update.container.client

interface DeepLinkApi
