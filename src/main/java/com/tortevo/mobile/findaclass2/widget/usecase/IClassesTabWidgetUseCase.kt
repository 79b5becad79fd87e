/*
 * A contract for a widget's class list: a subscription that pushes class lists to an observer, and
 * a refresh that reports an Int.
 */
package com.tortevo.mobile.findaclass2.widget.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

interface IClassesTabWidgetUseCase {
    fun subscribeClassesUpdates(observer: UseCaseObserver<List<CanonicalClass>>): Subscription
    fun refreshClasses(observer: UseCaseObserver<Int>)
}
