/*
 * Challenge participant; exerciserId also forms the storage key together with the challenge id.
 */
package com.tortevo.mobile.challenges.model

data class Participant(val exerciserId: String, val nickname: String? = null, val rank: Int? = null)
