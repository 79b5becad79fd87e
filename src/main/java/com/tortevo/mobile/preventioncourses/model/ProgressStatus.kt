package com.tortevo.mobile.preventioncourses.model

/** The state of a unit or module for the member. */
enum class ProgressStatus {
    /**
     * Each unit and each module holds one of these states.
     */
    LOCKED,
    AVAILABLE,
    COMPLETED
}
