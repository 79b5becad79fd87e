/*
 * Stores reward orders in JsonRows keyed by order id. save writes one order under its id;
 * replaceAll clears the table before writing the given list.
 */
package com.tortevo.mobile.rewards.data

import android.content.Context
import com.tortevo.mobile.core.storage.JsonRows
import com.tortevo.mobile.rewards.model.RewardOrder

class RewardOrderDao(context: Context) {
    private val rows = JsonRows<RewardOrder>(context, "reward_order")

    fun getOrders(): List<RewardOrder> = rows.all()

    fun save(order: RewardOrder) = rows.put(order.id, order)

    fun replaceAll(orders: List<RewardOrder>) {
        rows.clear()
        rows.putAll(orders.associateBy { it.id })
    }
}
