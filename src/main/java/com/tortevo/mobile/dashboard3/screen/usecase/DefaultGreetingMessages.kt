package com.tortevo.mobile.dashboard3.screen.usecase

import com.tortevo.mobile.R

/** The greetings the app ships with, for when the backend gives none. */
fun defaultGreetingMessagesIdsInitializer(): List<Int> = listOf(
    R.string.dashboard_greeting_message_1,
    R.string.dashboard_greeting_message_2,
    R.string.dashboard_greeting_message_3
)
