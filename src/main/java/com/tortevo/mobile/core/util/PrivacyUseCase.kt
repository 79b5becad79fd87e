/*
 * Reads from a boolean resource, on each access, whether the brand requires the mirror's privacy
 * terms.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import com.tortevo.mobile.R

class PrivacyUseCase(private val context: Context) : IPrivacyUseCase {
    override val isMirrorRequiredByBrand: Boolean
        get() = context.resources.getBoolean(R.bool.is_mirror_required_by_brand)
}
