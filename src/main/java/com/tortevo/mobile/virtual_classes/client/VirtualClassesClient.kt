/*
 * Fetches a programme's details and one page of its videos from the backend through BaseClient's
 * get, with the programme id in the path and page and limit as query parameters.
 */
package com.tortevo.mobile.virtual_classes.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient

class VirtualClassesClient(context: Context) : BaseClient(context) {

    fun fetchProgramDetails(programId: String): VirtualClassesProgramDetailsDto =
        get("virtual-classes/programs/$programId")

    fun fetchVideos(programId: String, page: Int, limit: Int): List<VirtualClassesVideoBriefDto> =
        get("virtual-classes/programs/$programId/videos?page=$page&limit=$limit")
}
