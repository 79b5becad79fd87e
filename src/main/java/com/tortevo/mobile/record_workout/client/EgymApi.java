package com.tortevo.mobile.record_workout.client;

import com.tortevo.mobile.egym.welcome.model.EGymUserInfo;
import com.tortevo.mobile.record_workout.model.LinkingStatus;

/** The backend's calls about the user's eGym account and its link to this app. */
public interface EgymApi {

    EGymUserInfo getEgymUserInfo();

    LinkingStatus getLikningStatus();

    void unlink();
}
