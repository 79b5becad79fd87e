/*
 * Talks to the prevention-courses REST endpoints through BaseClient's get and post. Paths are
 * built from format templates, and the list calls return parsed models. Units are rebuilt from
 * DTOs. Progress, joining and module completion are scoped to the current user, whose id is read
 * again from the credentials provider on every call, so a signed-in user is needed first.
 */
package com.tortevo.mobile.preventioncourses.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.preventioncourses.client.dto.UnitDto
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.CourseProgress
import com.tortevo.mobile.preventioncourses.model.CourseUnit
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import java.net.URLEncoder
import javax.inject.Provider

private const val PATH_COURSES_LIST = "/prevention-courses/api/v1.0/courses"
private const val PATH_PROGRESS = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s/progress"
private const val PATH_COMPLETE_MODULE = "/prevention-courses/api/v1.0/exercisers/%s/completed-modules/%s"
private const val PATH_JOIN_COURSE = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s"
private const val PATH_UNITS_LIST = "/prevention-courses/api/v1.0/courses/%s/units"

private const val PARAM_TIMEZONE = "timezone"

/** The courses backend; the member's paths take the signed-in user's id. */
class CoursesClient(context: Context, private val userCredentials: Provider<UserCredentials?>) : BaseClient(context), CoursesApi {

    /**
     * Throws NullPointerException when the provider yields no credentials.
     */
    private val userId: String get() = userCredentials.get()!!.uuid

    /**
     * Fills the template, then drops the leading slash; e.g. the units of course c1 give
     * prevention-courses/api/v1.0/courses/c1/units.
     */
    private fun path(template: String, vararg values: String) = template.format(*values).removePrefix("/")

    override fun getCourses(): List<Course> = get(path(PATH_COURSES_LIST))

    /** The DTOs carry no course id; it is the one of the path. */
    override fun getUnits(courseId: String): List<UnitExt> = get<List<UnitDto>>(path(PATH_UNITS_LIST, courseId)).map {
        // Module questions that come back null become an empty list.
        UnitExt(CourseUnit(it.id, courseId, it.name, it.description, it.durationMins),
            it.modules.map { m -> Module(m.id, m.name, m.type, m.questions.orEmpty()) })
    }

    /**
     * The timezone is URL-encoded as a query value, so Etc/GMT+1 is sent as Etc%2FGMT%2B1.
     */
    override fun getProgress(courseId: String, timezone: String): CourseProgress =
        get(path(PATH_PROGRESS, userId, courseId) + "?$PARAM_TIMEZONE=" + URLEncoder.encode(timezone, "UTF-8"))

    /**
     * Both this and completeModule send an empty map as the body and ignore the reply.
     */
    override fun joinCourse(courseId: String) {
        post<Any?>(path(PATH_JOIN_COURSE, userId, courseId), emptyMap<String, Any>())
    }

    override fun completeModule(moduleId: String) {
        post<Any?>(path(PATH_COMPLETE_MODULE, userId, moduleId), emptyMap<String, Any>())
    }
}
