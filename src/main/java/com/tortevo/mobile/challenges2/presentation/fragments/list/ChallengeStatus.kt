/*
 * The two challenge lists: active, or ended ones the user joined.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list

enum class ChallengeStatus { ACTIVE, PAST_PARTICIPATED }
