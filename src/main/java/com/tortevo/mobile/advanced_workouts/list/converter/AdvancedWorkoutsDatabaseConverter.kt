/*
 * Flattens the server's libraries into one list of stored exercises, each carrying its library's
 * code and name and the library source tag.
 */
package com.tortevo.mobile.advanced_workouts.list.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseLibraryDTO

/** The server's exercises in stored form. */
class AdvancedWorkoutsDatabaseConverter {

    /**
     * Order is kept: libraries in turn, and each library's exercises in turn. An empty library
     * adds nothing; for example, library A with 2 exercises and library B with 0 give 2 rows.
     */
    fun convert(libraries: List<ExerciseLibraryDTO>): List<AdvancedWorkoutsExerciseDatabase> =
        libraries.flatMap { library -> library.exercises.map { convertExerciseDto(it, library.code, library.name, SOURCE_LIBRARY) } }

    fun convertExerciseDto(dto: ExerciseDTO, libraryCode: String, libraryName: String?, source: String) =
        AdvancedWorkoutsExerciseDatabase(libraryCode, dto.code, libraryName, source, dto.name, dto.attributes)

    companion object {
        // Source tag that convert puts on every exercise it brings in from the libraries.
        const val SOURCE_LIBRARY = "library"
    }
}
