package com.tortevo.mobile.challenges.task

import android.content.Context
import com.tortevo.mobile.challenges.client.ChallengeClient
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.task.Task

/** Loads one challenge and its prize (or drops the stored prize when it has none) and stores them. */
class LoadChallengeStatsAndPrizeTask(private val challengeId: Long) : Task<Challenge>() {

    /**
     * Fetches the challenge, then either its prize or a removal of the stored prize, and saves the
     * challenge last. If a prize call throws, the challenge is not saved either.
     */
    override fun run(context: Context): Challenge {
        val api = ChallengeClient(context)
        val challenge = api.getChallenge(challengeId)
        val prizes = ChallengePrizeStorageDAO(context)
        // The prize is fetched only when hasPrize is set; otherwise any stored prize for this id
        // is removed.
        if (challenge.hasPrize) prizes.save(api.getChallengePrize(challengeId)) else prizes.removeChallengePrize(challengeId)
        ChallengesDAO(context).save(challenge)
        return challenge
    }
}
