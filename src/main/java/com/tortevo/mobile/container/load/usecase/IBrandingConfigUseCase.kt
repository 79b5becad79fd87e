package com.tortevo.mobile.container.load.usecase

import com.tortevo.mobile.container.load.model.DynamicColorResource
import com.tortevo.mobile.container.load.model.DynamicConfigResource

/** The brand's downloaded colours and settings, as stored on the device. */
interface IBrandingConfigUseCase {
    /**
     * Null means none is stored on this device. Either save also records brandIdentifier as the
     * brand the stored resources belong to.
     */
    fun getDynamicConfigResource(): DynamicConfigResource?
    fun getDynamicColorResource(): DynamicColorResource?
    fun saveDynamicConfigResource(brandIdentifier: String, resource: DynamicConfigResource)
    fun saveDynamicColorResource(brandIdentifier: String, resource: DynamicColorResource)
}
