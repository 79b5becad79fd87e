/*
 * Contract for the profile editing screen. Load and save calls report through a UseCaseObserver.
 * The properties tell the form which fields to hide or lock, and give the bounds for the date
 * picker and body measures.
 */
package com.tortevo.mobile.edit_profile.usecase

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** The profile form: its data, which fields are hidden or fixed, and the limits of its values. */
interface IEditProfileUseCase {
    fun loadCompanies(observer: UseCaseObserver<List<Company>>)
    fun loadUserProfile(observer: UseCaseObserver<UserProfile>, forced: Boolean)
    fun saveUserProfile(observer: UseCaseObserver<Boolean>, profile: UserProfile)
    val isMetricGroupHidden: Boolean
    val isClubGroupHidden: Boolean
    val isFirstNameHidden: Boolean
    val isFirstNameStatic: Boolean
    val isLastNameHidden: Boolean
    /**
     * Unlike the other lock flags, locking the last name depends on the selected company, which
     * may be null.
     */
    fun isLastNameStatic(company: Company?): Boolean
    val isGenderHidden: Boolean
    val isGenderStatic: Boolean
    val isBirthdayHidden: Boolean
    val isBirthdayStatic: Boolean
    val isAboutHidden: Boolean
    val isAboutStatic: Boolean
    val isUnitOfMeasureHidden: Boolean
    val isUnitOfMeasureStatic: Boolean
    val isHeightHidden: Boolean
    val isHeightStatic: Boolean
    val isWeightHidden: Boolean
    val isWeightStatic: Boolean
    val isHomeClubHidden: Boolean
    val isHomeClubStatic: Boolean
    val minDatePickerTime: Long
    val maxDatePickerTime: Long
    val maxImperialHeightFt: Int
    val maxImperialHeightIn: Int
    val maxMetricHeight: Float
    /**
     * Weight bounds take the unit system as an argument, while height bounds come as separate
     * metric values and imperial feet and inch values.
     */
    fun getMaxWeight(isMetric: Boolean): Float
    val minImperialHeightFt: Int
    val minImperialHeightIn: Int
    val minMetricHeight: Float
    fun getMinWeight(isMetric: Boolean): Float
}
