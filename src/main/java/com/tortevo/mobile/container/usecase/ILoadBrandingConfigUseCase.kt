/*
 * Contract for loading brand resources: an observed load, an unobserved update, a check for a
 * stored copy, and resolving the user's input to a brand, which returns a Subscription.
 */
package com.tortevo.mobile.container.usecase

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILoadBrandingConfigUseCase {
    fun loadResources(observer: UseCaseObserver<Unit>, brandIdentifier: String, resourceType: String)
    fun updateResources(brandIdentifier: String, resourceType: String)
    fun isCacheExists(): Boolean
    fun resolveContainer(observer: UseCaseObserver<BrandInfo>, userInput: String): Subscription
}
