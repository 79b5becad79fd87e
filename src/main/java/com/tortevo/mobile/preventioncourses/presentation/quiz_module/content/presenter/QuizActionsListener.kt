/*
 * Callbacks from the quiz screen: a page came into view, or next was tapped.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter

interface QuizActionsListener {
    fun onPageSelected(page: Int)
    fun onNextClicked()
}
