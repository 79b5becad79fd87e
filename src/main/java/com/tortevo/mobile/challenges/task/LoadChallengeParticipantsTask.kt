/*
 * Fetches page 1 of a challenge's participants from ChallengeClient, saves them with
 * ChallengePrizeLeadersStorageDAO and returns them.
 */
package com.tortevo.mobile.challenges.task

import android.content.Context
import com.tortevo.mobile.challenges.client.ChallengeClient
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO
import com.tortevo.mobile.challenges.model.LoadChallengeParticipantsTaskArguments
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.task.Task

/** Loads the first [LoadChallengeParticipantsTaskArguments.limit] participants; a first load replaces the stored ones. */
class LoadChallengeParticipantsTask(private val args: LoadChallengeParticipantsTaskArguments) : Task<List<Participant>>() {

    override fun run(context: Context): List<Participant> {
        // The page is fixed at 1, so limit alone decides how many leading participants come back.
        val participants = ChallengeClient(context).getChallengeParticipants(args.challengeId, args.limit, 1)
        val dao = ChallengePrizeLeadersStorageDAO(context)
        // Deleting only after the fetch keeps the stored leaders if the request throws.
        if (args.isFirstLoad) dao.removeChallengeParticipant(args.challengeId)
        dao.saveAll(participants, args.challengeId)
        return participants
    }
}
