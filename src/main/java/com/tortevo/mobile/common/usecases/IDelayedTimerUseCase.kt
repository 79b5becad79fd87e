/*
 * Interface with no members, implemented by DelayedTimerUseCase.
 */
package com.tortevo.mobile.common.usecases

interface IDelayedTimerUseCase
