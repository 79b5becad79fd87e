/*
 * Turns a programme details DTO into the stored model, with a missing videoCount read as 0 and
 * isInMyList left at false.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter

import com.tortevo.mobile.virtual_classes.client.VirtualClassesProgramDetailsDto
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

class VirtualClassesProgramDetailsConverter {
    fun convert(dto: VirtualClassesProgramDetailsDto) =
        VirtualClassesProgram(dto.id, dto.name, dto.icon, dto.description, dto.videoCount ?: 0)
}
