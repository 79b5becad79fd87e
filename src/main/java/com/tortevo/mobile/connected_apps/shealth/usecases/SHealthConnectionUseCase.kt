package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.core.preference.IPreference

/** Remembers whether the user has connected Samsung Health on this device. */
class SHealthConnectionUseCase(private val connectedPref: IPreference<Boolean>) : ISHealthConnectionUseCase {

    /**
     * An unset preference (null) counts as not connected.
     */
    override fun isSHealthInteractionEnabled(): Boolean = connectedPref.get() == true

    fun enableSHealthInteraction() = connectedPref.set(true)
}
