/*
 * Turns one page of video briefs into models whose positions carry on from offset; offset 20 with
 * three briefs gives positions 20, 21 and 22. programId is left null.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter

import com.tortevo.mobile.virtual_classes.client.VirtualClassesVideoBriefDto
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

class VirtualClassesVideoBriefsConverter {
    /** Each video's position is its index in [dtos] after [offset]. */
    fun convert(dtos: List<VirtualClassesVideoBriefDto>, offset: Int = 0) = dtos.mapIndexed { index, dto ->
        VirtualClassesVideo(dto.id, null, dto.name, dto.thumbnail, dto.videoUrl, offset + index)
    }
}
