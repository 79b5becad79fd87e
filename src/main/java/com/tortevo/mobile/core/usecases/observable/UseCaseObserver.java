package com.tortevo.mobile.core.usecases.observable;

/** Receives what a use case delivers: its data, an error, and the end of its work. */
public interface UseCaseObserver<T> {

    /** The use case has started its work. */
    default void onStarted() {
    }

    /**
     * The only method an observer must implement. Errors and the end of work are ignored unless
     * overridden.
     */
    void onData(T data);

    default void onError(Throwable error) {
    }

    default void onFinished() {
    }
}
