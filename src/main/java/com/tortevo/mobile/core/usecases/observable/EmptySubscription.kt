package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.usecases.Subscription

/** Stands for "nothing subscribed yet". */
class EmptySubscription : Subscription {
    /**
     * There is nothing to cancel, so unsubscribing does nothing and it is never active.
     */
    override fun unsubscribe() {}
    override fun isActive() = false
}
