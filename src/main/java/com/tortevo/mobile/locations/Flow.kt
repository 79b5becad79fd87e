package com.tortevo.mobile.locations

/** Where a list of locations is shown. */
enum class Flow {
    /**
     * Ordinals follow this order, so reordering changes any stored or compared ordinal.
     */
    LOCATIONS_FOR_FIND_CLASS_FILTER, LOCATIONS_FOR_FIND_CLASS_LIST
}
