package com.tortevo.mobile.preventioncourses.model.extended

import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.ProgressStatus

/** A module with the member's status in it (null when there is no progress for it). */
data class ModuleExt(val module: Module, val status: ProgressStatus?) {
    /**
     * A null status, where there is no progress, is neither locked nor completed.
     */
    val isLocked: Boolean get() = status == ProgressStatus.LOCKED
    val isCompleted: Boolean get() = status == ProgressStatus.COMPLETED
}
