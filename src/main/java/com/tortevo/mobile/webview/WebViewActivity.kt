package com.tortevo.mobile.webview

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity

/** A screen that shows the web page fragment of the feature [webFeatureId]. */
abstract class WebViewActivity : BaseActivity() {

    /** Not named featureId: from API 30 on, Context has a getFeatureId() of its own. */
    abstract var webFeatureId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // After a recreation the fragment manager restores the fragment, so a new one is added
        // only when none has the tag.
        if (supportFragmentManager.findFragmentByTag(getFragmentTag()) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, createFragment(), getFragmentTag())
                .commit()
        }
    }

    /**
     * The tag includes webFeatureId, so screens of different features get different tags.
     */
    open fun getFragmentTag(): String = javaClass.simpleName + webFeatureId

    abstract fun createFragment(): Fragment
}
