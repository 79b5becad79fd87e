/*
 * Declares the rewards backend calls: history for a start and end string, points, earn rules and
 * orders. Two calls, claim and redeem, write and return nothing.
 */
package com.tortevo.mobile.rewards.client

import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardsPoints

interface RewardsApi {
    fun getHistory(startDate: String, endDate: String): List<RewardHistoryItem>
    fun getPoints(): RewardsPoints
    fun getEarnRules(): List<EarnRule>
    fun getOrders(): List<RewardOrder>
    fun claimReward(rewardId: String)
    fun redeemOrder(orderId: String)
}
