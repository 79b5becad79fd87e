/*
 * Stores the brand's config and colours in preferences, together with the brand identifier. Each
 * save writes the identifier first and the resource second. The stored identifier is therefore
 * that of the most recent save of either kind. The getters return whatever is stored, which may be
 * null.
 */
package com.tortevo.mobile.container.load.usecase

import com.tortevo.mobile.container.load.model.DynamicColorResource
import com.tortevo.mobile.container.load.model.DynamicConfigResource
import com.tortevo.mobile.core.preference.IPreference

/** Keeps the brand's colours and settings in the app's preferences, with the brand they belong to. */
class BrandingConfigUseCase(
    private val configPref: IPreference<DynamicConfigResource>,
    private val colorPref: IPreference<DynamicColorResource>,
    private val brandIdentifierPref: IPreference<String>
) : IBrandingConfigUseCase {

    override fun getDynamicConfigResource(): DynamicConfigResource? = configPref.get()

    override fun getDynamicColorResource(): DynamicColorResource? = colorPref.get()

    override fun saveDynamicConfigResource(brandIdentifier: String, resource: DynamicConfigResource) {
        // Saving one brand's config after another brand's colours leaves only the newer
        // identifier, even though the old colours are still stored.
        brandIdentifierPref.set(brandIdentifier)
        configPref.set(resource)
    }

    override fun saveDynamicColorResource(brandIdentifier: String, resource: DynamicColorResource) {
        brandIdentifierPref.set(brandIdentifier)
        colorPref.set(resource)
    }
}
