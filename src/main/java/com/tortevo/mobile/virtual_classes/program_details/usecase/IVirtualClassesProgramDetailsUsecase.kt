/*
 * Declares the programme-details operations: loading a programme with its videos, loading a page
 * of videos, and adding or removing the my-list mark. Each one starts its work and returns the
 * coroutine Job, so a caller can cancel it. Results and errors reach the UseCaseObserver.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import kotlinx.coroutines.Job

interface IVirtualClassesProgramDetailsUsecase {
    fun getProgramDetails(observer: UseCaseObserver<VirtualClassesProgramWithVideos>, programId: String, page: Int): Job
    fun getProgramVideos(observer: UseCaseObserver<List<VirtualClassesVideo>>, programId: String, page: Int): Job
    fun addProgramToMyList(observer: UseCaseObserver<Boolean>, id: String): Job
    fun removeProgramFromMyList(observer: UseCaseObserver<Boolean>, id: String): Job
}
