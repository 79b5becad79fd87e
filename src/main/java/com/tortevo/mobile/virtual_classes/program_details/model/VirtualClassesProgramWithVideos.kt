/*
 * Pairs a programme with its videos; either may be null, and the video list can be replaced.
 */
package com.tortevo.mobile.virtual_classes.program_details.model

class VirtualClassesProgramWithVideos(
    val program: VirtualClassesProgram?,
    var videoBriefs: List<VirtualClassesVideo>?
)
