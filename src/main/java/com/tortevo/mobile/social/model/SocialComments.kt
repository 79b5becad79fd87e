package com.tortevo.mobile.social.model

/** One comment on a social event. */
data class SocialComments(val id: String = "", val content: String? = null, val author: Author = Author()) {

    /**
     * All fields have defaults, so Author() and SocialComments() need no arguments.
     */
    data class Author(val id: String = "")
}
