package com.tortevo.mobile.container.load.client

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingResource

/**
 * In BrandingConfigClient both calls block on HTTP and throw TortevoException on a non-2xx reply.
 */
interface BrandingConfigApi {
    /** The list of the brand's resource files of [resourceType]. */
    fun getConfig(brandIdentifier: String, resourceType: String): List<BrandingResource>

    /** The brand that the user's input (a brand or club code) names. */
    fun resolveContainer(userInput: String): BrandInfo
}
