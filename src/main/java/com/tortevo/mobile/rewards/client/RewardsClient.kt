package com.tortevo.mobile.rewards.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardsPoints
import java.net.URLEncoder

class RewardsClient(context: Context) : BaseClient(context), RewardsApi {

    /**
     * Each date is URL-encoded as UTF-8 before it goes into the query. A value containing "+" is
     * therefore sent as %2B and is not read by the server as a space.
     */
    override fun getHistory(startDate: String, endDate: String): List<RewardHistoryItem> =
        get("rewards/history?start=${URLEncoder.encode(startDate, "UTF-8")}&end=${URLEncoder.encode(endDate, "UTF-8")}")

    /**
     * Implements RewardsApi on BaseClient's generic get and post, each call using a relative path
     * under rewards/. Each read takes its response type from the declared return type. Claim and
     * redeem post a null body and ignore the reply.
     */
    override fun getPoints(): RewardsPoints = get("rewards/points")

    override fun getEarnRules(): List<EarnRule> = get("rewards/earn-rules")

    override fun getOrders(): List<RewardOrder> = get("rewards/orders")

    override fun claimReward(rewardId: String) {
        post<Any?>("rewards/$rewardId/claim", null)
    }

    override fun redeemOrder(orderId: String) {
        post<Any?>("rewards/orders/$orderId/redeem", null)
    }
}
