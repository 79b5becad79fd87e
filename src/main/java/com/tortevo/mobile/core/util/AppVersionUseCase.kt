/*
 * An empty implementation of IAppVersionUseCase, with no members of its own.
 */
package com.tortevo.mobile.core.util

class AppVersionUseCase : IAppVersionUseCase
