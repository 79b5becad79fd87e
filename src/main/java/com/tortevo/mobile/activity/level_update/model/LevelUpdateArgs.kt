package com.tortevo.mobile.activity.level_update.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Which outcome the level update screen presents.
 */
enum class LevelUpdateAction { UPGRADE, MAINTAIN, DOWNGRADE }

/** What the level update screen shows: the change, the level held, the level the points reach, the level before a downgrade. */
@Parcelize
data class LevelUpdateArgs(
    val action: LevelUpdateAction,
    val levelDefinition: Int,
    val level: Int,
    val previousLevel: Int? = null
) : Parcelable
