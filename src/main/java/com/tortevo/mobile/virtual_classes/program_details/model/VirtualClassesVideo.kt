package com.tortevo.mobile.virtual_classes.program_details.model

/** One video of a programme; [position] is its place in the programme's list. */
data class VirtualClassesVideo(
    val id: String,
    val programId: String?,
    val name: String,
    val thumbnail: String?,
    val videoUrl: String?,
    val position: Int
)
