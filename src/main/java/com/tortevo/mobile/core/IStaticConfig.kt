package com.tortevo.mobile.core

/**
 * StaticConfig derives this from BuildConfig.BRAND_RESOURCES_TYPE.
 */
interface IStaticConfig {
    /** True for a build that loads its brand's resources at run time (the container app). */
    val isContainerApp: Boolean
}
