/*
 * Runs three challenge actions on the screen's coroutine scope: loading a challenge, leaving it
 * and joining it. Each action first does a server call inside runAsyncAwait with the network info
 * provider, then reports to the observer. Only after that does it persist local state, run the
 * refresh tasks and clear cached list keys. The observer therefore gets its value before storage
 * and refresh work has finished.
 */
package com.tortevo.mobile.challenges.stats.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.LoadChallengeParticipantsTaskArguments
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserStats
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ChallengeStatsUseCase(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val challengeDao: ChallengesDAO,
    private val challengeApi: ChallengeApi,
    private val networkInfoProvider: Provider<NetworkInfo?>,
) : IChallengeStatsUseCase {

    override fun loadChallengeStats(
        challengeId: Long,
        observer: UseCaseObserver<Challenge?>,
    ) {
        runWithCoroutine(coroutineScope, observer) {
            val challenge = runAsyncAwait(networkInfoProvider) {
                challengeApi.getChallenge(challengeId)
            }
            // The observer gets the fetched challenge before the prize and challenge records are
            // written locally.
            observer.onData(challenge)

            runAsyncAwait {
                // When there is a prize, it is fetched and stored. Otherwise any stored prize for
                // this id is removed, so storage does not keep one the server no longer reports.
                if (challenge.hasPrize) {
                    val challengePrize = challengeApi.getChallengePrize(challengeId)
                    ChallengePrizeStorageDAO(context).save(challengePrize)
                } else {
                    ChallengePrizeStorageDAO(context).removeChallengePrize(challengeId)
                }
                challengeDao.save(challenge)
            }
            // This runs only after the storage block above has completed.
            CacheStrategy.clearCacheByKey("LOAD_CHALLENGES_KEY")
        }
    }

    override fun leaveChallenge(
        challenge: Challenge,
        observer: UseCaseObserver<Boolean>,
    ) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                challengeApi.leaveChallenge(challenge.id)
                // The local copy has userStats set to null, so the stored record no longer carries
                // the user's stats once the server call succeeds.
                challengeDao.save(challenge.copy(userStats = null))
            }

            observer.onData(true)
            runAsyncAwait {
                LoadChallengeStatsAndPrizeTask(challenge.id).execute(TortevoApplication.getInstance())
                // A limit of 1 reloads a single participant entry on a first-load basis.
                LoadChallengeParticipantsTask(
                    LoadChallengeParticipantsTaskArguments(challengeId = challenge.id, limit = 1, isFirstLoad = true)
                ).execute(TortevoApplication.getInstance())
                CacheStrategy.clearCacheByKey("LOAD_CHALLENGES_KEY")
            }
        }
    }

    override fun joinChallenge(
        challenge: Challenge,
        observer: UseCaseObserver<Boolean>,
    ) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                // The device's default zone id, such as "Europe/Berlin", is sent with the join
                // request.
                val zone = TimeZone.getDefault()
                challengeApi.joinChallenge(challenge.id, zone.id)
                // An empty UserStats is stored so the local record shows stats before the refresh
                // task fills them.
                challengeDao.save(challenge.copy(userStats = UserStats()))
                CacheStrategy.clearCacheByKey("KEY_LOAD_SOCIAL_FEED")
            }

            observer.onData(true)
            runAsyncAwait(networkInfoProvider) {
                LoadChallengeStatsAndPrizeTask(challenge.id).execute(TortevoApplication.getInstance())

                // The stored item is read after the stats task has run, so the limit from
                // countStartItem(25) is based on the refreshed record.
                val challengeItem = challengeDao.getItem(challenge.id)
                LoadChallengeParticipantsTask(
                    LoadChallengeParticipantsTaskArguments(
                        challengeId = challenge.id,
                        limit = challengeItem.countStartItem(25),
                        isFirstLoad = true
                    )
                ).execute(TortevoApplication.getInstance())
            }
            // Unlike leaveChallenge, the list cache is cleared outside the async block, after the
            // refresh tasks return.
            CacheStrategy.clearCacheByKey("LOAD_CHALLENGES_KEY")
        }
    }
}
