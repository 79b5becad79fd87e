/*
 * Web view fragment that looks up a feature by id in the injected repository and takes its URL and
 * navigation-bar setting from that feature. newInstance puts the id in the arguments. onAttach
 * injects the repository, and onCreate then uses it, which relies on onAttach running before
 * onCreate.
 */
package com.tortevo.mobile.dynamic_web_view

import android.content.Context
import android.os.Bundle
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.BaseWebViewFeature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.fragment.WebViewFragment
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DynamicWebTileFragment : WebViewFragment() {

    companion object {
        private const val FEATURE_EXTRAS = "FEATURE_EXTRAS"

        fun newInstance(featureId: String?): DynamicWebTileFragment {
            val fragment = DynamicWebTileFragment()
            fragment.arguments = Bundle().apply {
                // Written with putSerializable and read back with getString in onCreate; a null id
                // reads back as the "" default.
                putSerializable(FEATURE_EXTRAS, featureId)
            }
            return fragment
        }
    }

    private var feature: BaseWebViewFeature? = null

    @Inject
    lateinit var featureRepository: IFeaturesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        val featureId = arguments?.getString(FEATURE_EXTRAS, "") ?: ""

        // If the lookup returns null, feature stays null and getLoadUrl then returns a null URL.
        feature = featureRepository.findFeatureById(featureId) as BaseWebViewFeature?

        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun getLoadUrl(): String? {
        return feature?.url()
    }

    /**
     * Controllable when there is no feature, or when the feature does not hide the navigation bar;
     * a null flag also counts as controllable.
     */
    override fun isControllable() = feature == null || feature?.isNavigationBarHidden?.not() ?: true

    override fun getEmptyDataMsg(): String {
        // Fills the message with the support email read through ConfigDAO.
        return getString(R.string.feature_unsetup_for_location_S, ConfigDAO(activity).supportEmail)
    }
}
