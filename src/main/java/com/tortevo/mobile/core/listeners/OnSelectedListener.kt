package com.tortevo.mobile.core.listeners

/** Told when an item is selected. */
interface OnSelectedListener {
    /**
     * Carries no item; the listener must know which item it belongs to.
     */
    fun onSelect()
}
