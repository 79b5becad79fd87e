/*
 * Holds a DeviceIdProvider given at construction and declares no other members.
 */
package com.tortevo.mobile.core.util

class CryptoManager(private val deviceIdProvider: DeviceIdProvider)
