/*
 * Keeps a cached social event and its comment list in step with server actions on those comments.
 * Reads come from the DAO as live data wrapped in a subscription. Each write first calls the
 * social API, then rebuilds the comment holder from the caller's SocialEvent and inserts that copy
 * into the DAO, so live-data subscribers see the change. Every write runs through runWithCoroutine
 * on the injected scope, with the API and DAO work inside runAsyncAwait, and reports true to the
 * observer only after that block returns.
 */
package com.tortevo.mobile.social.comments.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.social.client.SocialApi
import com.tortevo.mobile.social.database.SocialDao
import com.tortevo.mobile.social.model.SocialComments
import com.tortevo.mobile.social.model.SocialCommentsHolder
import com.tortevo.mobile.social.model.SocialEvent
import com.tortevo.mobile.social.ui.tabbed.usecase.SocialFeedRefreshUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class SocialFeedCommentsUseCase(private val socialDao: SocialDao,
                                private val coroutineScope: CoroutineScope,
                                private val socialApi: SocialApi,
                                private val networkInfoProvider: Provider<NetworkInfo?>,
                                private val socialFeedTabbedUseCase: SocialFeedRefreshUseCase)
    : ISocialFeedCommentsUseCase {

    override fun subscribeSocialEventUpdates(eventId: String, observer: UseCaseObserver<SocialEvent>): Subscription {
        // Observers get each DAO emission for this event id, including those caused by the write
        // methods below.
        return LiveDataSubscription(socialDao.getSocialEventLiveData(eventId), observer)
    }

    override fun sendComment(socialEvent: SocialEvent, comment: String, observer: UseCaseObserver<Boolean?>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                // The DAO is written only after this call returns, so a throwing request leaves
                // the cached event as it was.
                val value = socialApi.postComment(socialEvent.id, comment)
                val list = socialEvent.comments.comments.toMutableList()
                // The comment the server returned is appended, not one built locally; with three
                // cached comments, the holder becomes count 4 with four entries.
                list.add(value)
                // The count comes from the list size rather than an increment, so the count and
                // the list always agree in the stored copy.
                socialDao.insert(socialEvent.copy(comments = SocialCommentsHolder(list.size, list)))
            }
            observer.onData(true)
        }
    }

    override fun updateComment(socialEvent: SocialEvent, newComment: SocialComments, observer: UseCaseObserver<Boolean?>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                // Null content is sent as an empty string.
                socialApi.editComment(socialEvent.id, newComment.id, newComment.content ?: "")
                val list = socialEvent.comments.comments.toMutableList()
                // Matching is by id alone, so the replacement may differ from the cached comment
                // in every other field.
                val old: SocialComments? = list.firstOrNull { it.id == newComment.id }
                // A comment that is not cached has nothing to replace; the server edit stands.
                if (old != null) list[list.indexOf(old)] = newComment
                socialDao.insert(socialEvent.copy(comments = SocialCommentsHolder(list.size, list)))
            }
            observer.onData(true)
        }
    }

    override fun deleteComment(socialEvent: SocialEvent, socialComments: SocialComments, observer: UseCaseObserver<Boolean?>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                socialApi.removeComment(socialEvent.id, socialComments.id)
                val list = socialEvent.comments.comments.toMutableList()
                // Only the first element equal to socialComments is removed; if none matches, the
                // event is stored again with the same list and count.
                list.remove(socialComments)
                socialDao.insert(socialEvent.copy(comments = SocialCommentsHolder(list.size, list)))
            }
            observer.onData(true)
        }
    }

    override fun blockUser(socialComments: SocialComments, observer: UseCaseObserver<Boolean?>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                socialApi.blockUser(socialComments.author.id)
                // The feed refresh runs inside the awaited block, so onData(true) fires only after
                // both the block request and the refresh finish.
                socialFeedTabbedUseCase.refreshSocialFeedSync(true)
            }
            observer.onData(true)
        }
    }
}
