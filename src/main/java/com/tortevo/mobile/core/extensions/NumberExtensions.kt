package com.tortevo.mobile.core.extensions

fun Int?.orZero(): Int = this ?: 0
