/*
 * Declares comment actions on one social event. A Subscription follows an event by id. Send,
 * update, delete and block each report a nullable Boolean to their observer. Update and delete
 * take the whole event and comment, and block takes a comment, not a user id.
 */
package com.tortevo.mobile.social.comments.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.social.model.SocialComments
import com.tortevo.mobile.social.model.SocialEvent

interface ISocialFeedCommentsUseCase {
    fun subscribeSocialEventUpdates(eventId: String, observer: UseCaseObserver<SocialEvent>): Subscription
    fun sendComment(socialEvent: SocialEvent, comment: String, observer: UseCaseObserver<Boolean?>)
    fun updateComment(socialEvent: SocialEvent, newComment: SocialComments, observer: UseCaseObserver<Boolean?>)
    fun deleteComment(socialEvent: SocialEvent, socialComments: SocialComments, observer: UseCaseObserver<Boolean?>)
    fun blockUser(socialComments: SocialComments, observer: UseCaseObserver<Boolean?>)
}
