/*
 * Models a group class as Jackson reads it from the backend and writes it back for storage. A
 * class holds an id, a required brief part, optional details, the member's attendance info and a
 * club id. The club id is mutable and set after loading, so it travels through stored JSON with
 * the rest. Nested types carry the schedule, capacity, room, pricing and live stream data. The
 * enums carry the member's status and the actions the backend allows.
 */
package com.tortevo.mobile.groupx.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A group class of a club, as the backend gives it; times are epoch milliseconds. */
data class GroupXClass(
    @JsonProperty("id") val id: String,
    @JsonProperty("brief") val brief: GroupXClassBrief,
    @JsonProperty("details") val details: GroupXClassDetails? = null,
    @JsonProperty("attendeeDetailsInfo") val attendeeDetailsInfo: AttendeeDetailsInfo? = null,
    @JsonProperty("clubUuid") var clubUuid: String? = null
)

/**
 * Only name has no default; every other field falls back to null, or to false for the two flags.
 */
data class GroupXClassBrief(
    @JsonProperty("name") val name: String,
    @JsonProperty("startDateTime") val startDateTime: Long? = null,
    @JsonProperty("endDateTime") val endDateTime: Long? = null,
    @JsonProperty("instructor") val instructor: Instructor? = null,
    @JsonProperty("spotsLeft") val spotsLeft: Int? = null,
    @JsonProperty("maxCapacity") val maxCapacity: Int? = null,
    @JsonProperty("totalBooked") val totalBooked: Int? = null,
    @JsonProperty("waitlistBooked") val waitlistBooked: Int? = null,
    @JsonProperty("childCare") val childCare: Boolean = false,
    @JsonProperty("isFree") val isFree: Boolean = false
)

data class Instructor(@JsonProperty("fullName") val fullName: String?)

data class GroupXClassDetails(
    @JsonProperty("bookingWindowStart") val bookingWindowStart: Long? = null,
    @JsonProperty("bookingWindowEnd") val bookingWindowEnd: Long? = null,
    @JsonProperty("cancellationWindow") val cancellationWindow: Long? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("room") val room: Room? = null,
    @JsonProperty("imageUrl") val imageUrl: String? = null,
    @JsonProperty("videoUrl") val videoUrl: String? = null,
    @JsonProperty("pricing") val pricing: Pricing? = null,
    @JsonProperty("liveStreamLink") val liveStreamLink: LiveStreamLink? = null
)

data class Room(@JsonProperty("description") val description: String?)

/**
 * A free flag exists here and also on the brief part as isFree; the two are separate fields.
 */
data class Pricing(@JsonProperty("isFree") val isFree: Boolean)

/**
 * Metadata has no default, so a link object is expected to include it, while url may be null.
 */
data class LiveStreamLink(
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("metadata") val metadata: LiveStreamMetadata
)

/**
 * isAccessible has no default; the message, reason and lead time in seconds before the start are
 * optional.
 */
data class LiveStreamMetadata(
    @JsonProperty("isAccessible") val isAccessible: Boolean,
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("reason") val reason: String? = null,
    @JsonProperty("accessibleInSecondsBeforeStart") val accessibleInSecondsBeforeStart: Int? = null
)

/** The member's own place in the class. */
data class AttendeeDetailsInfo(
    @JsonProperty("status") val status: AttendeeStatus? = null,
    @JsonProperty("productAvailability") val productAvailability: ProductAvailability? = null,
    @JsonProperty("waitlistPosition") val waitlistPosition: Int? = null,
    @JsonProperty("spotBooked") val spotBooked: String? = null,
    @JsonProperty("availableActions") val availableActions: List<AvailableAction>? = null
) {
    // True only when the list is present and holds the action; a null list counts as not
    // containing it.
    fun containsAvailableAction(action: AvailableAction) = availableActions?.contains(action) == true
}

enum class AttendeeStatus { BOOKED, WAITLISTED }

enum class ProductAvailability { HAS_PRODUCT, LACK_OF_PRODUCT }

/** What the member may do with the class. */
enum class AvailableAction {
    BOOK, BOOK_PURCHASE_NEEDED, BOOK_SPOT, CANCEL_BOOKING, UPDATE_BOOKING, ADD_TO_WAITLIST,
    ADD_TO_WAITLIST_PURCHASE_NEEDED, REMOVE_FROM_WAITLIST, CALL_TO_BOOK, CALL_TO_CANCEL, CALL_TO_WAITLIST
}
