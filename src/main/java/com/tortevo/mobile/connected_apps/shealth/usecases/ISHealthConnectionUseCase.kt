package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * Read side only; SHealthConnectionUseCase adds enableSHealthInteraction to store it.
 */
interface ISHealthConnectionUseCase {
    /** True once the user has connected Samsung Health on this device (its prompt's connect button). */
    fun isSHealthInteractionEnabled(): Boolean
}
