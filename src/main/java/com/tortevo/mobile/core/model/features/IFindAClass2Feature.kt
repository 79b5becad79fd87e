package com.tortevo.mobile.core.model.features

/** The find-a-class feature (second version) as the brand configures it. */
interface IFindAClass2Feature {
    /** True when class screens must not show where a class takes place. */
    val isLocationHidden: Boolean
}
