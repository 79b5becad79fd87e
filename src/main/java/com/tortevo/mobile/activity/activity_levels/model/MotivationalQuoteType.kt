package com.tortevo.mobile.activity.activity_levels.model

import com.tortevo.mobile.activity.R

/** Why the level shows as it does; each gives the screen's quote. */
enum class MotivationalQuoteType(val quote: Int) {
    LEVEL_UPGRADED(R.string.activity_quote_level_upgraded),
    LEVEL_MAINTAINED(R.string.activity_quote_level_maintained),
    LEVEL_HOLD(R.string.activity_quote_level_hold),
    /**
     * This is also the quote when a level carries no type.
     */
    NO_ACTIVITY(R.string.activity_quote_no_activity),
    LEVEL_DOWNGRADED(R.string.activity_quote_level_downgraded)
}
