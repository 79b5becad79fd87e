/*
 * Builds the membership screen's texts from the feature the activity names, and sends the button
 * to the activity's gym search.
 */
package com.tortevo.mobile.qlt_plus1_membership.presenter

import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity
import com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel

/** The Plus1 membership's terms, from its feature where the club gives them; the button searches a gym. */
class QltPlus1MembershipPresenter(
    private val view: QltPlus1MembershipActivity,
    private val featuresRepository: IFeaturesRepository
) : QltPlus1MembershipActionListener {

    val viewModel: QltPlus1MembershipViewModel
        get() {
            // A missing feature, or one that is not a FeatureValue, gives null, so both texts fall
            // back to string resources.
            val feature = featuresRepository.findFeatureById(view.membershipFeatureId) as? FeatureValue
            return QltPlus1MembershipViewModel(
                feature?.getStringSafety("referCompanyText") ?: view.getString(R.string.qlt_plus1_refer_company),
                feature?.getStringSafety("venueConditionText") ?: view.getString(R.string.qlt_plus1_venue_condition)
            )
        }

    override fun onOpenGymSearch() = view.openGymSearch()
}
