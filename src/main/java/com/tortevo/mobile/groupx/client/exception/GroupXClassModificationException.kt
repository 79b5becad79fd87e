package com.tortevo.mobile.groupx.client.exception

import com.tortevo.mobile.core.exception.TortevoException

/** The server refused to change the member's booking of a class. */
class GroupXClassModificationException(val httpCode: Int, message: String?, cause: Throwable?) : Exception(message, cause) {
    companion object {
        /**
         * Prefers the server's error message. The HTTP code is kept, and e is kept as the cause.
         */
        @JvmStatic
        fun fromTortevoException(e: TortevoException) = GroupXClassModificationException(e.httpCode, e.tortevoError?.message ?: e.message, e)
    }
}
