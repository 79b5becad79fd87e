/*
 * Joins or leaves a challenge on the server and then brings local state in line with it. Each
 * operation calls the API action, fetches the challenge again and saves it through challengeDao.
 * It then clears the active and past challenge cache keys, deletes the stored participants for
 * that challenge, and hands the fetched challenge to the observer. Both operations run through
 * runWithCoroutine on the injected scope.
 */
package com.tortevo.mobile.challenges2.presentation.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeParticipantDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LeaveJoinChallengeUseCase(val challengesApi: ChallengesApi,
                                val challengeDao: ChallengeDao,
                                val participantDao: ChallengeParticipantDao,
                                private val coroutineScope: CoroutineScope,
                                val networkInfoProvider: Provider<NetworkInfo?>) : ILeaveJoinChallengeUseCase {

    override fun joinChallenge(challengeId: Long, timezoneId: String, observer: UseCaseObserver<Challenge>) =
            runWithCoroutine(coroutineScope, observer) {
                // Only this remote block receives networkInfoProvider. Its last expression, the
                // challenge fetched again, becomes result.
                val result = runAsyncAwait(networkInfoProvider) {
                    challengesApi.joinChallenge(challengeId, timezoneId)
                    // The join call's own return value is ignored, so the saved row comes from a
                    // separate fetch made after joining.
                    val loadedChallenge = challengesApi.getChallenge(challengeId)
                    challengeDao.save(loadedChallenge)
                    loadedChallenge
                }

                // Both list keys are cleared because joining can change which list the challenge
                // belongs to.
                CacheStrategy.clearCacheByKey("KEY_LOAD_ACTIVE_CHALLENGES")
                CacheStrategy.clearCacheByKey("KEY_LOAD_PAST_CHALLENGES")
                // Runs only after the remote block has returned, so the participants are dropped
                // once the new challenge is saved.
                runAsyncAwait {
                    participantDao.deleteParticipantsByChallenge(challengeId)
                }
                observer.onData(result)
            }

    /**
     * Follows the same steps as joinChallenge, so a change to one should be made to the other as
     * well.
     */
    override fun leaveChallenge(challengeId: Long, observer: UseCaseObserver<Challenge>) =
            runWithCoroutine(coroutineScope, observer) {
                val result = runAsyncAwait(networkInfoProvider) {
                    challengesApi.leaveChallenge(challengeId)
                    val loadedChallenge = challengesApi.getChallenge(challengeId)
                    challengeDao.save(loadedChallenge)
                    loadedChallenge
                }

                CacheStrategy.clearCacheByKey("KEY_LOAD_ACTIVE_CHALLENGES")
                CacheStrategy.clearCacheByKey("KEY_LOAD_PAST_CHALLENGES")
                runAsyncAwait {
                    participantDao.deleteParticipantsByChallenge(challengeId)
                }
                observer.onData(result)
            }

}
