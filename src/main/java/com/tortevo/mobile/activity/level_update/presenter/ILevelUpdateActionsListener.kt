/*
 * Share action of the level update layout, which LevelUpdateActivity implements.
 */
package com.tortevo.mobile.activity.level_update.presenter

interface ILevelUpdateActionsListener {
    fun onShareClick()
}
