package com.tortevo.mobile.core.task.event

/** The user's account has been verified. */
class AccountVerifiedEvent
