/*
 * An implementation of IHomeClubTimeZoneUseCase that has no body, no state and no members of its
 * own.
 */
package com.tortevo.mobile.register.usecases

class HomeClubTimeZoneUseCase : IHomeClubTimeZoneUseCase
