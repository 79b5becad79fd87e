package com.tortevo.mobile.record_workout.usecases

import com.tortevo.mobile.record_workout.model.LinkingStatus

/**
 * Turns the server's relative validity into an expiry time on the device.
 */
interface IEgymLinkingUseCase {
    /** The status with the time it expires here, worked out from the validity the server gave. */
    fun updateExpiredTime(status: LinkingStatus): LinkingStatus
}
