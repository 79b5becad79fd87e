/*
 * Loads return their coroutine Job and accept a null observer; loadMoreChallenges continues from
 * pageStart, and subscribeOnChallengesUpdates returns a Subscription for later updates.
 */
package com.tortevo.mobile.challenges.list.usecase

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.Job

interface IChallengeListUseCase {
    fun loadChallenges(observer: UseCaseObserver<List<Challenge>>?): Job
    fun loadMoreChallenges(pageStart: Int, observer: UseCaseObserver<List<Challenge>>?): Job
    fun subscribeOnChallengesUpdates(observer: UseCaseObserver<List<Challenge>>): Subscription
}
