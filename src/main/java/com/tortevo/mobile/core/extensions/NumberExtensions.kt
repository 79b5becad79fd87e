/*
 * Null-to-zero defaults for nullable numbers: null.orZero() gives 0.
 */
package com.tortevo.mobile.core.extensions

fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0
