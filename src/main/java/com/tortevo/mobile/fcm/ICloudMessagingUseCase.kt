package com.tortevo.mobile.fcm

/**
 * The implementation ignores tokens when nobody is signed in.
 */
interface ICloudMessagingUseCase {

    /** Tells the backend the push token under which the signed-in user's device gets messages. */
    fun registerPushToken(token: String)
}
