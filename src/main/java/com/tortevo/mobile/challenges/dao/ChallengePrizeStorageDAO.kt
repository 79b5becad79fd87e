/*
 * Keeps each challenge's prize in JsonRows under its challenge id as text; getChallengePrize is
 * nullable for ids without a stored prize.
 */
package com.tortevo.mobile.challenges.dao

import android.content.Context
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.core.storage.JsonRows

class ChallengePrizeStorageDAO(context: Context) {
    private val rows = JsonRows<ChallengePrize>(context, "challenge_prize")

    fun getChallengePrize(challengeId: Long): ChallengePrize? = rows.get("$challengeId")

    fun save(prize: ChallengePrize) = rows.put("${prize.challengeId}", prize)

    fun removeChallengePrize(challengeId: Long) = rows.delete("$challengeId")
}
