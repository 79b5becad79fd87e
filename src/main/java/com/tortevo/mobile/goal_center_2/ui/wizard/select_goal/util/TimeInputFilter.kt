package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.util

import android.text.InputFilter
import android.text.Spanned

/** Lets through a time as hours and minutes: digits and at most one ':'. */
class TimeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        // null keeps the edit and "" drops it, so typing ':' after "1:3" is dropped.
        return if (result.all { it.isDigit() || it == ':' } && result.count { it == ':' } <= 1) null else ""
    }
}
