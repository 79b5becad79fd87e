package com.tortevo.mobile.core.util

/** Null-safe text checks for Java and binding code. */
object TextUtils {
    /**
     * Null counts as empty, but whitespace does not.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun notEmpty(text: CharSequence?): Boolean = !isEmpty(text)
}
