package com.tortevo.mobile.preventioncourses.client

/**
 * Paths with %s are format templates; the values fill the placeholders in order, so argument order
 * must follow placeholder order.
 */
private const val PATH_COURSES_LIST = "/prevention-courses/api/v1.0/courses"
private const val PATH_PROGRESS = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s/progress"
private const val PATH_COMPLETE_MODULE = "/prevention-courses/api/v1.0/exercisers/%s/completed-modules/%s"
private const val PATH_JOIN_COURSE = "/prevention-courses/api/v1.0/exercisers/%s/courses/%s"
private const val PATH_UNITS_LIST = "/prevention-courses/api/v1.0/courses/%s/units"

private const val PARAM_TIMEZONE = "timezone"
