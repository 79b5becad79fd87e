/*
 * A marker interface with no members, used as PreferencesUserProfileRepository's observer type.
 */
package com.tortevo.mobile.core.storage.repository

interface UserProfileObserver
