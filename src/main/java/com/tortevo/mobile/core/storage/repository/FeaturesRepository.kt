/*
 * Stores each feature's DTO as JSON in the features table, keyed by id, and rebuilds typed Feature
 * objects on every read of features. A read decodes all rows, sorts them by order and maps each
 * type string to its class. save and addWorkoutFeatures both go through write, which changes the
 * table and then posts the re-read list to featuresLiveData. findFeatureById, and isFeatureEnabled
 * through it, query and decode the whole table on each call.
 */
package com.tortevo.mobile.core.storage.repository

import android.content.ContentValues
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortevo.mobile.analysis.feature.AnalysisFeature
import com.tortevo.mobile.activity.ActivityFeature
import com.tortevo.mobile.campaign.feature.CampaignFeature
import com.tortevo.mobile.campaign.feature.NewsFeature
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.EGymFeature
import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.model.features.model.AccountSettingsFeature
import com.tortevo.mobile.core.model.features.model.EditProfileFeature
import com.tortevo.mobile.core.model.features.model.FindAClass2Feature
import com.tortevo.mobile.core.model.features.model.FindAClassFeature
import com.tortevo.mobile.core.model.features.model.RequestTrainerFeature
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.dynamic_web_view.DynamicWebViewFeatureValue
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeatureValue

/** The features the brand's configuration gives, kept in the app's database, in their order. */
class FeaturesRepository(
    private val context: Context,
    private val localisationUseCase: ILocalisationUseCase
) : IFeaturesRepository {

    private val helper = DatabaseHelper.getInstance(context)
    /**
     * Built on first access by reading the table, so an observer that subscribes before any write
     * still gets the stored list; later values come only from write.
     */
    private val liveData by lazy { MutableLiveData(features) }

    /**
     * Nothing is cached, so each get runs the query and decodes every row. The sort alone sets the
     * list's order, and it is stable, so equal orders keep the cursor's order. A row that fails to
     * parse throws out of the getter, and use still closes the cursor.
     */
    val features: List<Feature>
        get() = helper.readableDatabase.rawQuery("SELECT dto FROM features", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }
                .map { BaseClient.mapper.readValue(it, FeatureDto::class.java) }
                .sortedBy { it.order }
                .map(::toFeature)
                .toList()
        }

    /** The features, again on each change. */
    val featuresLiveData: LiveData<List<Feature>>
        get() = liveData

    /** Replaces the stored features with [features]. */
    fun save(features: List<FeatureDto>) {
        // Emptying the table first drops every stored id that is absent from features.
        write(features, clear = true)
    }

    /** Adds the advanced workouts' features, or replaces those with the same id. */
    fun addWorkoutFeatures(features: List<FeatureDto>) {
        // Rows with other ids stay in the table.
        write(features, clear = false)
    }

    /**
     * The first match in sorted order wins, compared on the built Feature's id().
     */
    override fun findFeatureById(id: String): Feature? = features.firstOrNull { it.id() == id }

    private fun write(features: List<FeatureDto>, clear: Boolean) {
        helper.inTransaction { db ->
            if (clear) db.delete("features", null, null)
            features.forEach {
                // When a row clashes on a unique constraint, CONFLICT_REPLACE deletes the stored
                // row before inserting, so of two DTOs with the same id the later one wins.
                db.insertWithOnConflict("features", null, ContentValues().apply {
                    put("id", it.id)
                    // The read query selects only this column; id is stored beside it for the
                    // conflict check.
                    put("dto", BaseClient.mapper.writeValueAsString(it))
                }, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
        // Re-reads the table instead of using the argument, so after addWorkoutFeatures observers
        // get the merged list. postValue delivers on the main thread, and several quick posts may
        // reach observers as only the last.
        liveData.postValue(this.features)
    }

    private fun toFeature(dto: FeatureDto): Feature {
        // A missing group becomes an empty string rather than null.
        val group = dto.group.orEmpty()
        val state = State.from(dto.state)
        // Unknown types fall through to a plain FeatureValue, so a new server type still yields a
        // feature; only the dynamic type gets the localisation use case.
        return when (dto.type) {
            TYPE_DYNAMIC -> DynamicWebViewFeatureValue(
                context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values, localisationUseCase
            )
            TYPE_ACCOUNT_SETTINGS -> AccountSettingsFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_EDIT_PROFILE -> EditProfileFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_PRIVACY_UPDATE -> PrivacyUpdateFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_REQUEST_TRAINER -> RequestTrainerFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_FIND_A_CLASS_2 -> FindAClass2Feature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_FIND_A_CLASS -> FindAClassFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_CAMPAIGNS -> CampaignFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_NEWS -> NewsFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_SERVICE_FEEDBACK -> ServiceFeedbackFeatureValue(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_EGYM -> EGymFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            TYPE_GOAL_CENTER_2 -> GoalCenter2Feature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            AnalysisFeature.FEATURE_TYPE -> AnalysisFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            // The gymRanking type builds an ActivityFeature.
            TYPE_GYM_RANKING -> ActivityFeature(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
            else -> FeatureValue(context, dto.id, dto.type, group, state, dto.order, dto.span, dto.values)
        }
    }

    /**
     * These are the type strings compared with dto.type; notificationCenter and privacySettings
     * have no branch in toFeature, so they build a plain FeatureValue.
     */
    companion object {
        const val TYPE_DYNAMIC = "dynamic"
        const val TYPE_ACCOUNT_SETTINGS = "accountSettings"
        const val TYPE_NOTIFICATION_CENTER = "notificationCenter"
        const val TYPE_EDIT_PROFILE = "editProfile"
        const val TYPE_PRIVACY_SETTINGS = "privacySettings"
        const val TYPE_PRIVACY_UPDATE = "privacyUpdate"
        const val TYPE_REQUEST_TRAINER = "requestTrainer"
        const val TYPE_FIND_A_CLASS_2 = "findAClass2"
        const val TYPE_FIND_A_CLASS = "findAClass"
        const val TYPE_CAMPAIGNS = "campaigns"
        const val TYPE_NEWS = "news"
        const val TYPE_SERVICE_FEEDBACK = "serviceFeedback"
        const val TYPE_EGYM = "egym"
        const val TYPE_GOAL_CENTER_2 = "goalCenter2"
        const val TYPE_GYM_RANKING = "gymRanking"
    }
}
