package com.tortevo.mobile.groupx.client

import com.tortevo.mobile.groupx.model.GroupXClass

interface GroupXApi {
    /**
     * Fetches the class as the server has it now.
     */
    fun getClass(clubUuid: String, classId: String): GroupXClass
    /** Books the member into the class. */
    fun addToClass(clubUuid: String, classId: String, exerciserUuid: String)
    /** Cancels the member's booking; returns the class as it is then. */
    fun removeFromClass(clubUuid: String, classId: String, exerciserUuid: String): GroupXClass
}
