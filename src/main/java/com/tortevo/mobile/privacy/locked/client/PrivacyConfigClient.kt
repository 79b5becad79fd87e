/*
 * Sends the privacy acceptances to the backend as POST requests. The consents always send
 * dataProcessing as true, together with the feature id and the mirror flag.
 */
package com.tortevo.mobile.privacy.locked.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient

class PrivacyConfigClient(context: Context) : BaseClient(context), PrivacyConfigApi {

    override fun acceptPrivacyPolicy(version: String?) {
        // A null version goes into the body as null.
        post<Any?>("exerciser/privacy-policy-acceptance", mapOf("version" to version))
    }

    override fun acceptPrivacyConsents(featureId: String, mirrorAccepted: Boolean) {
        post<Any?>("exerciser/privacy-consents", mapOf("featureId" to featureId, "dataProcessing" to true, "mirror" to mirrorAccepted))
    }
}
