/*
 * Body of the referFriends call. JsonProperty fixes each JSON key: a friends list where each
 * friend has firstName, lastName and lists of emails and phoneNumbers, each entry a UserContact.
 */
package com.tortevo.mobile.referrals.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.referrals.ui.contacts.model.UserContact

/** The friends a user refers, as sent to the backend. */
data class ReferFriendArguments(@JsonProperty("friends") val friends: List<ReferredFriend>)

data class ReferredFriend(
    @JsonProperty("firstName") val firstName: String,
    @JsonProperty("lastName") val lastName: String,
    @JsonProperty("emails") val emails: List<UserContact>,
    @JsonProperty("phoneNumbers") val phoneNumbers: List<UserContact>
)
