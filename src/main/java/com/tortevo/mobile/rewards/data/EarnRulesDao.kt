/*
 * Stores earn rules in JsonRows under the group of the user's uuid, each rule keyed by uuid and
 * rule id. Saving deletes that group before writing the new list.
 */
package com.tortevo.mobile.rewards.data

import android.content.Context
import com.tortevo.mobile.core.storage.JsonRows
import com.tortevo.mobile.rewards.model.EarnRule

/** The earn rules of each user. */
class EarnRulesDao(context: Context) {
    private val rows = JsonRows<EarnRule>(context, "earn_rule")

    fun getEarnRules(userUuid: String): List<EarnRule> = rows.all(userUuid)

    fun saveEarnRules(userUuid: String, rules: List<EarnRule>) {
        rows.deleteGroup(userUuid)
        // associateBy keeps the last rule for an id that appears twice. For example, user "u1"
        // with rule "visit" gives the key "u1/visit".
        rows.putAll(rules.associateBy { "$userUuid/${it.id}" }, userUuid)
    }
}
