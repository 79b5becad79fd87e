/*
 * Stamps a linking status with the time it expires on this device.
 */
package com.tortevo.mobile.record_workout.usecases

import com.tortevo.mobile.record_workout.model.LinkingStatus

class EgymLinkingUseCase : IEgymLinkingUseCase {
    /**
     * Example: expiresIn 3600 gives an expiredAt of now plus 3,600,000 ms, and a null expiresIn
     * gives a null expiredAt.
     */
    override fun updateExpiredTime(status: LinkingStatus): LinkingStatus =
        status.copy(expiredAt = status.expiresIn?.let { System.currentTimeMillis() + it * 1000 })
}
