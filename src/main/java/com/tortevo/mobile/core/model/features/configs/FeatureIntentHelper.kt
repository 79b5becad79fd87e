/*
 * Maps a feature's type string to an Intent for the screen that shows it; a type with no branch
 * gives null. Locked features are routed separately, to the consent screen. The id given to
 * getIntent is passed on only for the dynamic web tile and QltPlus1MembershipActivity.
 */
package com.tortevo.mobile.core.model.features.configs

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.analysis.feature.AnalysisFeature
import com.tortevo.mobile.analysis.overview.AnalysisOverviewActivity
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.dynamic_web_view.DynamicWebTileActivity
import com.tortevo.mobile.email_settings.EmailSettingsActivity
import com.tortevo.mobile.membership_matching.MembershipInfoActivity
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.preventioncourses.presentation.list.CoursesActivity
import com.tortevo.mobile.privacy.settings.PrivacySettingsActivity
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity

/** The screens that open a feature, by its type. */
object FeatureIntentHelper {

    /** The intent that opens the feature, or null where the app has no screen for its type. */
    @JvmStatic
    fun getIntent(context: Context, type: String, id: String): Intent? = when (type) {
        // The when compares type by exact, case-sensitive equality, top to bottom. If two
        // constants held the same string, only the first branch would ever run.
        FeaturesRepository.TYPE_DYNAMIC -> DynamicWebTileActivity.createIntent(context, id)
        FeaturesRepository.TYPE_NOTIFICATION_CENTER -> NotificationCenterActivity.createIntent(context)
        FeaturesRepository.TYPE_PRIVACY_SETTINGS -> PrivacySettingsActivity.createIntent(context)
        // This branch opens the update screen directly. A locked feature reaches consent only
        // through getLockedFeatureIntent, which the caller must pick itself.
        FeaturesRepository.TYPE_PRIVACY_UPDATE -> PrivacyPolicyUpdateActivity.createIntent(context)
        // Types come from several places: constants on the screen classes, constants in
        // FeaturesRepository, and string literals. A new screen needs its own branch here.
        ConnectedAppsActivity.FEATURE_TYPE -> ConnectedAppsActivity.createIntent(context)
        // The rewards branch after this builds a plain Intent without a createIntent helper, so it
        // carries no extras.
        CoursesActivity.FEATURE_TYPE -> CoursesActivity.createIntent(context)
        "rewards" -> Intent(context, RewardsActivity::class.java)
        AnalysisFeature.FEATURE_TYPE -> AnalysisOverviewActivity.createIntent(context)
        "emailSettings" -> EmailSettingsActivity.createIntent(context)
        "membershipInfo" -> MembershipInfoActivity.createIntent(context)
        "qltPlus1Membership" -> QltPlus1MembershipActivity.createIntent(context, id)
        else -> null
    }

    /** A locked feature asks for the member's consent, which unlocks it. */
    @JvmStatic
    fun getLockedFeatureIntent(context: Context, type: String, id: String): Intent =
        PrivacyLockedActivity.createIntent(context, type, id)
}
