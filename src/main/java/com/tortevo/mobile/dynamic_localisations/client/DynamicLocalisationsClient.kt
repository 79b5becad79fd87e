/*
 * Fetches all dynamic strings with one request on each read of dynamicStrings; nothing is cached
 * here.
 */
package com.tortevo.mobile.dynamic_localisations.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.dynamic_localisations.model.DynamicLocalisations

class DynamicLocalisationsClient(context: Context) : BaseClient(context), DynamicLocalisationsApi {

    override val dynamicStrings: DynamicLocalisations
        get() = get("localisations/dynamic-strings")
}
