/*
 * The loaded data the details presenter draws from; an empty purchases list turns purchase states
 * into a call to the club.
 */
package com.tortevo.mobile.groupx.details.presenter

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.groupx.model.GroupXCalendarData
import com.tortevo.mobile.groupx.model.GroupXClass

data class ClassDetailsPresenterArguments(
    val groupXClass: GroupXClass?,
    val company: Company?,
    val calendarData: GroupXCalendarData?,
    val purchases: List<String>
)
