/*
 * Pairs the user info with its linking status in one result value.
 */
package com.tortevo.mobile.my_profile.widget.egym_linking.model

import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.record_workout.model.LinkingStatus

data class EGymLinkingResult(val userInfo: EGymUserInfo, val linkingStatus: LinkingStatus)
