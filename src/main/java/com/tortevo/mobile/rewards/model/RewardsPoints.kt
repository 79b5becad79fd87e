/*
 * Wraps the points balance that RewardsApi.getPoints returns.
 */
package com.tortevo.mobile.rewards.model

data class RewardsPoints(val points: Int)
