package com.tortevo.mobile.core.presentation.view

/** A screen that can show that work is under way. */
interface Progressing {
    /**
     * hideProgress may be called several times after one showProgress.
     */
    fun showProgress()

    fun hideProgress()
}
