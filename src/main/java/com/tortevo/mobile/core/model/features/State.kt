package com.tortevo.mobile.core.model.features

/** Whether the user can open a feature, or sees it locked. */
enum class State {
    ACTIVE, LOCKED;

    companion object {
        /**
         * Case-insensitive, so "locked" gives LOCKED. Null or an unknown value gives ACTIVE.
         */
        fun from(value: String?) = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ACTIVE
    }
}
