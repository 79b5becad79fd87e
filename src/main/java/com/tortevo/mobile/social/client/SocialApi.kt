/*
 * Declares the social feed calls: read the feed, post a comment and get the server's comment back,
 * edit or remove a comment by event and comment id, and block a user.
 */
package com.tortevo.mobile.social.client

import com.tortevo.mobile.social.model.SocialComments
import com.tortevo.mobile.social.model.SocialEvent

interface SocialApi {
    fun getSocialFeed(): List<SocialEvent>
    fun postComment(eventId: String, comment: String): SocialComments
    fun editComment(eventId: String, commentId: String, content: String)
    fun removeComment(eventId: String, commentId: String)
    fun blockUser(userId: String)
}
