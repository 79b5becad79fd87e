package com.tortevo.mobile.core

/**
 * Lets code show toasts without holding a Context itself.
 */
interface IToaster {
    /** Shows the string [resId] as a toast for [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    fun show(resId: Int, duration: Int)
}
