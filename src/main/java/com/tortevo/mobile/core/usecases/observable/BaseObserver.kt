package com.tortevo.mobile.core.usecases.observable

/** An observer that only needs to handle the data. */
abstract class BaseObserver<T> : UseCaseObserver<T>
