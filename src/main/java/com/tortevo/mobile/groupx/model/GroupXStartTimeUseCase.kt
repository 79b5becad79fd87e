package com.tortevo.mobile.groupx.model

/** Injected into the class list use case, which calls none of its members. */
class GroupXStartTimeUseCase
