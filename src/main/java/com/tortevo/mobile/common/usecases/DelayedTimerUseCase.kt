/*
 * Class implementing IDelayedTimerUseCase, which declares no members to provide.
 */
package com.tortevo.mobile.common.usecases

class DelayedTimerUseCase : IDelayedTimerUseCase
