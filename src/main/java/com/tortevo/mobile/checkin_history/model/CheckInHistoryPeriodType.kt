/*
 * The period lengths the check-in history can be grouped into.
 */
package com.tortevo.mobile.checkin_history.model

enum class CheckInHistoryPeriodType {
    WEEKLY, MONTHLY, YEARLY
}
