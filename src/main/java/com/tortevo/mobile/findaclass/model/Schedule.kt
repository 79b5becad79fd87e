package com.tortevo.mobile.findaclass.model

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter

/** A club's class schedule as the backend sends it; the app reads its club and keeps the rest as is. */
class Schedule(var clubUuid: String? = null, var clubName: String? = null) {

    /**
     * Keeps every JSON field other than clubUuid and clubName, in order, so saving writes them
     * back.
     */
    private val content = linkedMapOf<String, Any?>()

    @JsonAnyGetter
    fun content(): Map<String, Any?> = content

    @JsonAnySetter
    fun set(name: String, value: Any?) {
        content[name] = value
    }
}
