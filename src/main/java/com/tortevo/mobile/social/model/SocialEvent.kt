package com.tortevo.mobile.social.model

/** An event of the club's social feed with its comments. */
data class SocialEvent(val id: String = "", val comments: SocialCommentsHolder = SocialCommentsHolder())
