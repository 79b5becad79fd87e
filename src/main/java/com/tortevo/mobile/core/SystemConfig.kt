/*
 * Empty implementation of ISystemConfig that adds no members or behaviour.
 */
package com.tortevo.mobile.core

class SystemConfig : ISystemConfig
