/*
 * Shorthand visibility setters; GONE also frees the view's layout space.
 */
package com.tortevo.mobile.core.extensions

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}
