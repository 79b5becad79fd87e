package com.tortevo.mobile.findaclass2.filter

import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory

/**
 * The stored filter settings, or before any are stored the first-launch ones: favourite clubs, or the
 * home club where the feature hides the locations.
 */
fun IPreference<FilterSettings>.getOrDefault(feature: IFindAClass2Feature?): FilterSettings =
    get() ?: FilterSettings(if (feature?.isLocationHidden == true) LocationFilterCategory.HOME else LocationFilterCategory.FAVORITE)
