/*
 * Extends IClubMemberUseCase, so an implementer must also provide scanBarcode and
 * verifyClubMember. It adds club member registration and a set of flags and texts that shape the
 * sign-up screens.
 */
package com.tortevo.mobile.register.usecases;

import androidx.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.util.IdentityProvider;

import java.util.Map;

public interface IStandardizedRegistrationUseCase extends IClubMemberUseCase {

    /**
     * The caller passes both analytics events, so the implementation only chooses which one to log
     * for the outcome. The map holds the sign-up fields as strings.
     */
    int registerClubMember(@NonNull Map<String, String> userParams, boolean isLifeFitnessFederationUser,
                           AnalyticsEvent analyticsEventSuccess, AnalyticsEvent analyticsEventFail);

    boolean shouldHideBarcodeInput();

    boolean shouldSkipHomeClubSelectionStep();

    boolean isLifeFitnessIdentity();

    IdentityProvider.TermsOfUse getTermsOfUse();

    String identityProviderValidationMessage();

    boolean isSignUpGuestPassEnabled();

    String provideQualitrainSupportEmail();
}
