/*
 * Turns LevelUpdateArgs into the strings, drawables and flags the level update layout binds, with
 * one branch for each LevelUpdateAction.
 */
package com.tortevo.mobile.activity.level_update.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.level_update.model.LevelUpdateAction
import com.tortevo.mobile.activity.level_update.model.LevelUpdateArgs

/** What the level update layout binds, for an upgrade, a kept level or a downgrade. */
class LevelUpdateViewModel(
    val title: String,
    val currentLevel: String,
    val downgradeLevel: String?,
    val motivationQuote: String,
    val levelBackground: Drawable?,
    val levelIndicatorIcon: Drawable?,
    val previousLevelIndicatorIcon: Drawable?,
    val isGlowVisible: Boolean,
    val isStarIconVisible: Boolean,
    val isPreviousLevelIndicatorIconVisible: Boolean
) {
    companion object {
        fun from(context: Context, args: LevelUpdateArgs): LevelUpdateViewModel {
            val upgrade = args.action == LevelUpdateAction.UPGRADE
            val downgrade = args.action == LevelUpdateAction.DOWNGRADE
            // Because the when is used as an expression, it must cover every LevelUpdateAction, so
            // a new action fails to compile until it gets a title and a quote.
            val (title, quote) = when (args.action) {
                LevelUpdateAction.UPGRADE -> R.string.activity_level_upgraded to R.string.activity_quote_level_upgraded
                LevelUpdateAction.MAINTAIN -> R.string.activity_level_maintained to R.string.activity_quote_level_maintained
                LevelUpdateAction.DOWNGRADE -> R.string.activity_level_downgraded to R.string.activity_quote_level_downgraded
            }
            val icon = ContextCompat.getDrawable(context, R.drawable.activity_level_icon)
            // An upgrade shows args.level and the other actions show levelDefinition: with level 3
            // and levelDefinition 2, UPGRADE shows 3 and MAINTAIN shows 2. The down-from text
            // exists only for DOWNGRADE and falls back to level when previousLevel is null. Glow
            // and star show only on an upgrade, and the previous-level icon only on a downgrade.
            return LevelUpdateViewModel(
                context.getString(title),
                context.getString(R.string.activity_level_D, if (upgrade) args.level else args.levelDefinition),
                if (downgrade) context.getString(R.string.activity_level_down_from_D, args.previousLevel ?: args.level) else null,
                context.getString(quote),
                ContextCompat.getDrawable(context, R.drawable.activity_level_background),
                icon, if (downgrade) icon else null,
                upgrade, upgrade, downgrade
            )
        }
    }
}
