package com.tortevo.mobile.core.util

/**
 * A plain class with no constructor parameters and no members declared.
 */
class DeviceIdProvider
