/*
 * Callbacks for the three email preference switches, each with the new state.
 */
package com.tortevo.mobile.email_settings.listeners

interface EmailSettingsActionsListener {
    fun onGoalToggled(enabled: Boolean)
    fun onChallengeToggled(enabled: Boolean)
    fun onSysMsgToggled(enabled: Boolean)
}
