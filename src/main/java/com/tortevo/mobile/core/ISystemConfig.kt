/*
 * Marker interface with no members; SystemConfig implements it.
 */
package com.tortevo.mobile.core

interface ISystemConfig
