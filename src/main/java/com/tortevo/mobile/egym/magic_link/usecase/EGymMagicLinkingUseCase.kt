/*
 * Asks the eGym API to email a magic link and reports the result to a UseCaseObserver. Each call
 * starts a coroutine on the main dispatcher. It chooses the app URL scheme, runs the API call
 * through runAsyncAwait, and then sends onData(Unit).
 */
package com.tortevo.mobile.egym.magic_link.usecase

import android.content.Context

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.egym.R
import com.tortevo.mobile.egym.api.EGymApi
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.tortevo.mobile.core.usecases.runWithCoroutine

class EGymMagicLinkingUseCase(
        private val context: Context,
        private val egymApi: EGymApi
) : IEGymMagicLinkingUseCase {

    override fun sendMagicLink(
            userInfo: EGymMagicLinkingUserInfo,
            observer: UseCaseObserver<Unit>
    ) {
        CoroutineScope(Dispatchers.Main).runWithCoroutine(observer) {
            // The app url scheme is only sent when no Branch key is configured
            val isBranchInited = context.getString(R.string.branch_live_key).isNotEmpty()
            // For example, if branch_live_key is empty, the package name is sent as the scheme; if
            // it is non-empty, null is sent.
            val appUrlScheme = if (isBranchInited) null else context.packageName
            runAsyncAwait {
                egymApi.sendMagicLink(
                        userInfo,
                        context.getString(R.string.app_name),
                        appUrlScheme = appUrlScheme)
            }
            // This line runs only if the API call returns without throwing.
            observer.onData(Unit)
        }
    }
}
