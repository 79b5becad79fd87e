/*
 * Loads a virtual-classes program with its video list and changes whether the program is on the
 * user's list, reporting each result through a UseCaseObserver inside runWithCoroutine.
 * getProgramDetails first emits any program already in the database, then fetches details and one
 * page of videos, saves them, and emits the saved program again. getProgramVideos only fetches and
 * converts a page, without writing to the database. The list methods update the program DAO and
 * emit the program's new membership flag.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramDetailsConverter
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesVideoBriefsConverter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class VirtualClassesProgramDetailsUsecase constructor(
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val coroutineScope: CoroutineScope,
    private val api: VirtualClassesClient,
    private val programDao: VirtualClassesProgramDAO,
    private val videoDao: VirtualClassesVideoDAO,
    private val converter: VirtualClassesProgramDetailsConverter,
    private val videoConverter: VirtualClassesVideoBriefsConverter
) : IVirtualClassesProgramDetailsUsecase {
    companion object {
        /**
         * The fetch keys below join one of these prefixes with the program id, and with the page
         * for videos, so each program and page gets its own key.
         */
        const val KEY_PROGRAM_DETAILS = "virtualClassesProgramDetails"
        const val KEY_PROGRAM_VIDEOS = "virtualClassesProgramVideos"
        /**
         * Page size for each video fetch, and the cap on how many stored video briefs are emitted
         * before fresh data arrives.
         */
        const val VIDEOS_LIMIT = 100
    }

    override fun getProgramDetails(
        observer: UseCaseObserver<VirtualClassesProgramWithVideos>,
        programId: String,
        page: Int
    ) = runWithCoroutine(coroutineScope, observer, null) {
        // A program with no stored row emits nothing here, so the observer may get one or two
        // onData calls per request.
        runAsyncAwait { programDao.getProgramWithVideosById(programId) }?.also { programWithVideos ->
            programWithVideos.videoBriefs = programWithVideos.videoBriefs?.take(VIDEOS_LIMIT)
            observer.onData(programWithVideos)
        }

        // Both fetches finish, one after the other, before any database write, so the database
        // step gets both DTOs.
        val programInfoDTO = runAsyncAwait(
            networkInfoProvider,
            CacheStrategy(KEY_PROGRAM_DETAILS + programId)
        ) { api.fetchProgramDetails(programId) }
        val videoBriefsDTO = runAsyncAwait(
            networkInfoProvider,
            CacheStrategy(KEY_PROGRAM_VIDEOS + programId + page)
        ) { api.fetchVideos(programId, page, VIDEOS_LIMIT) }

        val programWithVideos = runAsyncAwait {
            val program = converter.convert(programInfoDTO)
            // An update count of 0 means no row exists yet, so the program is inserted. A null
            // description is stored as an empty string only on the update path.
            if (
                programDao.updateProgramWithDescription(
                    program.id,
                    program.name,
                    program.icon,
                    program.description ?: "",
                    program.videoCount
                ) == 0
            ) {
                programDao.insert(program)
            }

            // The emitted program is the row read back from the database, not the converted DTO.
            val dbProgram = programDao.getProgramById(programId)
            val videos = videoConverter.convert(videoBriefsDTO)
                .map { it.copy(programId = programId) }

            // An empty page leaves the program's stored videos and their positions as they were.
            if (videos.isNotEmpty()) {
                // reset stored positions of the program's videos before saving the fresh list
                videoDao.resetVideoPositions(program.id)
                videoDao.insertOrUpdateAll(videos)
            }
            VirtualClassesProgramWithVideos(dbProgram, videos)
        }
        observer.onData(programWithVideos)
    }

    override fun getProgramVideos(
        observer: UseCaseObserver<List<VirtualClassesVideo>>,
        programId: String,
        page: Int,
    ) = runWithCoroutine(coroutineScope, observer) {
        val videoBriefsDTO = runAsyncAwait(
            networkInfoProvider,
            CacheStrategy(KEY_PROGRAM_VIDEOS + programId + page)
        ) { api.fetchVideos(programId, page, VIDEOS_LIMIT) }

        val videos = runAsyncAwait {
            // The converter also gets page * VIDEOS_LIMIT; page 2 gives 200.
            videoConverter.convert(videoBriefsDTO, page * VIDEOS_LIMIT)
                .map { it.copy(programId = programId) }
        }
        observer.onData(videos)
    }

    override fun addProgramToMyList(
        observer: UseCaseObserver<Boolean>,
        id: String
    ) = runWithCoroutine(coroutineScope, observer, null) {
        val result = runAsyncAwait {
            // The emitted value is the program's new membership, so adding always reports true.
            programDao.addToMyList(id)
            true
        }

        observer.onData(result)
    }

    override fun removeProgramFromMyList(
        observer: UseCaseObserver<Boolean>,
        id: String
    ) = runWithCoroutine(coroutineScope, observer, null) {
        val result = runAsyncAwait {
            // Removing always reports false, the program's new membership.
            programDao.removeFromMyList(id)
            false
        }

        observer.onData(result)
    }
}
