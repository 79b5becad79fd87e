/*
 * Treats the build as the container app when BRAND_RESOURCES_TYPE is set.
 */
package com.tortevo.mobile.core

import com.tortevo.mobile.BuildConfig

class StaticConfig : IStaticConfig {
    override val isContainerApp: Boolean
        get() = BuildConfig.BRAND_RESOURCES_TYPE != null
}
