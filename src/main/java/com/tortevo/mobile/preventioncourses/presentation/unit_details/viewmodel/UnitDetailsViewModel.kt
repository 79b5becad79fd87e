/*
 * Unit details ready to show, with the duration already formatted as text.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel

data class UnitDetailsViewModel(val name: String, val description: String, val duration: String, val isCompleted: Boolean)
