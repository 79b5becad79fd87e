/*
 * Keeps one progress history per challenge in JSON rows, keyed by challengeId as a string. A later
 * save for the same challenge uses the key that getProgressHistory reads.
 */
package com.tortevo.mobile.challenges2.storage.dao

import android.content.Context
import com.tortevo.mobile.challenges2.model.ChallengeProgressHistory
import com.tortevo.mobile.core.storage.JsonRows

class ChallengeProgressHistoryDao(context: Context) {
    private val rows = JsonRows<ChallengeProgressHistory>(context, "challenge2_progress")

    fun getProgressHistory(challengeId: Long): ChallengeProgressHistory? = rows.get("$challengeId")

    fun saveProgressHistory(history: ChallengeProgressHistory) = rows.put("${history.challengeId}", history)
}
