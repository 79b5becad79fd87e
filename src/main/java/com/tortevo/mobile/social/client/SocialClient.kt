/*
 * Implements SocialApi on BaseClient's get, post, put and delete over paths under social/. Both
 * posting and editing send the text in a body keyed "content". Only postComment and the feed read
 * a reply, typed by the declared return type.
 */
package com.tortevo.mobile.social.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.social.model.SocialComments
import com.tortevo.mobile.social.model.SocialEvent

class SocialClient(context: Context) : BaseClient(context), SocialApi {

    override fun getSocialFeed(): List<SocialEvent> = get("social/feed")

    override fun postComment(eventId: String, comment: String): SocialComments =
        post("social/events/$eventId/comments", mapOf("content" to comment))

    override fun editComment(eventId: String, commentId: String, content: String) {
        put<Any?>("social/events/$eventId/comments/$commentId", mapOf("content" to content))
    }

    override fun removeComment(eventId: String, commentId: String) = delete("social/events/$eventId/comments/$commentId")

    override fun blockUser(userId: String) {
        // The block call posts an empty map as its body, not null.
        post<Any?>("social/users/$userId/block", emptyMap<String, Any>())
    }
}
