/*
 * Sends the group class requests under groupx/clubs/{club}/classes/{class}; booking posts an empty
 * body to the member's attendee path.
 */
package com.tortevo.mobile.groupx.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.groupx.model.GroupXClass

class GroupXClient(context: Context) : BaseClient(context), GroupXApi {

    override fun getClass(clubUuid: String, classId: String): GroupXClass = get("groupx/clubs/$clubUuid/classes/$classId")

    override fun addToClass(clubUuid: String, classId: String, exerciserUuid: String) {
        post<Any?>("groupx/clubs/$clubUuid/classes/$classId/attendees/$exerciserUuid", emptyMap<String, Any>())
    }

    override fun removeFromClass(clubUuid: String, classId: String, exerciserUuid: String): GroupXClass {
        // The delete's reply is not used; a second request fetches the class, so the caller gets
        // it as it is after the cancel.
        delete("groupx/clubs/$clubUuid/classes/$classId/attendees/$exerciserUuid")
        return getClass(clubUuid, classId)
    }
}
