/*
 * View-to-presenter callbacks for the activity-levels screen: reload requests, widget and icon
 * taps, level-change notices.
 */
package com.tortevo.mobile.activity.activity_levels.presenter

interface IActivityLevelsActionListener {
    fun onRefresh()
    fun onRetryClick()
    fun onImmuneWidgetClick()
    fun onLevelIndicatorIconClick()
    fun onLevelMaintainIconClick()
    fun onLevelUpgraded()
    fun onLevelMaintained()
}
