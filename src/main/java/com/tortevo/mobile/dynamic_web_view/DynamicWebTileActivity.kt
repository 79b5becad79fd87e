/*
 * Hosts a web view screen for one feature. The feature id arrives as an intent extra and is stored
 * in webFeatureId during onCreate. It is then used both to tag the fragment and to build
 * DynamicWebTileFragment.
 */
package com.tortevo.mobile.dynamic_web_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.webview.WebViewActivity

class DynamicWebTileActivity : WebViewActivity() {

    companion object {
        const val EXTRA_FEATURE_ID = "featureId"

        /**
         * Builds the intent in the form onCreate reads, with the id under EXTRA_FEATURE_ID.
         */
        fun createIntent(context: Context, featureId: String): Intent =
                Intent(context, DynamicWebTileActivity::class.java)
                        .apply { putExtra(EXTRA_FEATURE_ID, featureId) }
    }

    override lateinit var webFeatureId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, which may read webFeatureId. A missing extra becomes an
        // empty id.
        webFeatureId = intent.getStringExtra(EXTRA_FEATURE_ID) ?: ""
        super.onCreate(savedInstanceState)
    }

    override val analyticsScreenName: String?
        get() = null

    override fun getFragmentTag(): String {
        // Appends the id to the class name, so feature "abc" gives the tag
        // DynamicWebTileFragmentabc and different features get different tags.
        return DynamicWebTileFragment::class.java.simpleName + webFeatureId
    }

    override fun createFragment(): DynamicWebTileFragment {
        return DynamicWebTileFragment.newInstance(webFeatureId)
    }
}
