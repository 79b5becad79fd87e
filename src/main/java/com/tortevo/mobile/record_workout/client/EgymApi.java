package com.tortevo.mobile.record_workout.client;

import com.tortevo.mobile.egym.welcome.model.EGymUserInfo;
import com.tortevo.mobile.record_workout.model.LinkingStatus;

import java.util.List;

/** The backend's calls about the user's eGym account and its link to this app. */
public interface EgymApi {

    EGymUserInfo getEgymUserInfo();

    LinkingStatus getLinkingStatus();

    void unlink();

    /**
     * One entry per opt-in the backend reports; an opt-in type unknown to the app comes with a
     * null type.
     */
    List<OptInStatus> getOptInsStatuses();

    void acceptNewsletterReceival();

    void acceptTermsAndConditions();
}
