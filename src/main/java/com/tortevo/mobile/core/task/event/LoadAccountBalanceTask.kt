package com.tortevo.mobile.core.task.event

/** The task that loads the member's balance of class sessions; a booking change makes it run again. */
class LoadAccountBalanceTask
