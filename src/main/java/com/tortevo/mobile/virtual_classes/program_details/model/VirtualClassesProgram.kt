package com.tortevo.mobile.virtual_classes.program_details.model

/** A programme of recorded classes, as stored on the device. */
data class VirtualClassesProgram(
    val id: String,
    val name: String,
    val icon: String?,
    val description: String?,
    val videoCount: Int,
    val isInMyList: Boolean = false
)
