/*
 * Rebuilds the launcher's dynamic shortcuts from the features in FeaturesRepository, with
 * FeatureIntentHelper supplying each feature's screen intent and ShortcutManagerCompat publishing
 * them.
 */
package com.tortevo.mobile.app_shortcuts.usecase

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.storage.repository.FeaturesRepository

class AppShortcutUseCase(
    private val context: Context,
    private val featuresRepository: FeaturesRepository
) : IAppShortcutUseCase {

    /**
     * The launcher's dynamic shortcuts become the saved features that are not locked and open a
     * screen, in their order, as many as the launcher allows.
     */
    override fun refreshAppShortcuts() {
        // Features without an intent are dropped before the limit is applied, so they use no slot.
        // With five unlocked features, one lacking an intent, and a limit of three, the first
        // three of the other four get ranks 0 to 2.
        val shortcuts = featuresRepository.features
            .filter { it.state() != State.LOCKED }
            .mapNotNull { feature -> FeatureIntentHelper.getIntent(context, feature.type(), feature.id())?.let { feature to it } }
            .take(ShortcutManagerCompat.getMaxShortcutCountPerActivity(context))
            .mapIndexed { rank, (feature, intent) ->
                ShortcutInfoCompat.Builder(context, feature.id())
                    .setShortLabel(feature.title())
                    .setIntent(intent.setAction(Intent.ACTION_VIEW))
                    .setRank(rank)
                    .build()
            }
        // Removing first makes this a full replacement, so shortcuts of features that are now
        // locked or gone do not stay.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
    }
}
