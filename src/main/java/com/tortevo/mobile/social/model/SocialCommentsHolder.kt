/*
 * Holds a comment count and a list of comments, which default to 0 and empty. The count is stored
 * on its own and is not computed from the list.
 */
package com.tortevo.mobile.social.model

data class SocialCommentsHolder(val count: Int = 0, val comments: List<SocialComments> = emptyList())
