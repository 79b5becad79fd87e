package com.tortevo.mobile.dynamic_features.task

import android.content.Context
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.dynamic_features.client.ConfigClient
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO

/** Loads the brand's description and keeps it in [ConfigDAO]. */
class BrandDynamicFeatureTask : Task<Unit>() {
    override fun run(context: Context) {
        // Fetches first, then saves. If the request throws, nothing is written and the last saved
        // description stays.
        ConfigDAO(context).save(ConfigClient(context).brandDescription)
    }
}
