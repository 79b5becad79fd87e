/*
 * Implements IAppStateChecker, an interface without members, and adds none.
 */
package com.tortevo.mobile.core.usecases

class AppStateListener : IAppStateChecker
