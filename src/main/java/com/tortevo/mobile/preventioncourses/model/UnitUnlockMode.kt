package com.tortevo.mobile.preventioncourses.model

/** When a course's next unit opens: at once, or once the previous one is completed. */
enum class UnitUnlockMode {
    /**
     * Every unit is open from the start, in no order.
     */
    IMMEDIATELY,
    AFTER_PREVIOUS_UNIT
}
