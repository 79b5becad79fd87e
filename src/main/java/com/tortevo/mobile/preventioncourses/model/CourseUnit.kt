package com.tortevo.mobile.preventioncourses.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/** One unit of a course. */
data class CourseUnit(
    @JsonProperty("id") val id: String,
    @JsonProperty("courseId") val courseId: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("durationMins") val durationMins: Int
)

/** One module of a unit; a quiz module holds its questions. */
@Parcelize
data class Module(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("questions") val questions: List<QuizQuestion> = emptyList()
) : Parcelable {
    /**
     * The value of [type] that marks a quiz module, whose [questions] become the quiz pages.
     */
    companion object {
        const val TYPE_QUIZ = "QUIZ"
    }
}

/** A quiz question; [correctAnswer] is the index of the right one of [answers]. */
@Parcelize
data class QuizQuestion(
    @JsonProperty("text") val text: String,
    @JsonProperty("answers") val answers: List<String>,
    @JsonProperty("correctAnswer") val correctAnswer: Int
) : Parcelable

/** The member's progress in a course and in each of its units. */
data class CourseProgress(
    @JsonProperty("unitProgresses") val unitProgresses: List<UnitProgress> = emptyList(),
    @JsonProperty("numberOfCompletedUnits") val numberOfCompletedUnits: Int = 0
)

/**
 * Progress in one unit; [status] and [modules] are null when the backend leaves them out.
 */
data class UnitProgress(
    @JsonProperty("unitId") val unitId: String,
    @JsonProperty("status") val status: ProgressStatus? = null,
    @JsonProperty("modules") val modules: List<ModuleProgress>? = null
)

/**
 * Progress in one module, matched to its module by [moduleId]; a null [status] reads as neither
 * locked nor completed.
 */
data class ModuleProgress(
    @JsonProperty("moduleId") val moduleId: String,
    @JsonProperty("status") val status: ProgressStatus?
)
