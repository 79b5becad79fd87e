/*
 * Marker type for the details view; it declares no members.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.view

interface ICourseDetailsView
