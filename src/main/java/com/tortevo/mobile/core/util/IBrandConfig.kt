package com.tortevo.mobile.core.util

interface IBrandConfig {
    val isSignInStandardEnabled: Boolean
}
