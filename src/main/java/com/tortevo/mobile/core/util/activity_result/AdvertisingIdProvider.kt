/*
 * An implementation of IAdvertisingIdProvider that declares no members.
 */
package com.tortevo.mobile.core.util.activity_result

import com.tortevo.mobile.core.util.IAdvertisingIdProvider

class AdvertisingIdProvider : IAdvertisingIdProvider
