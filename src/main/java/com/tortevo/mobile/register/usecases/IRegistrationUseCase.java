/*
 * Declares the registration contract: xid verification, user registration, password reset and
 * sign-up error reporting, a flag for failed sign-in email, and the default terms and privacy
 * URLs, which are never null.
 */
package com.tortevo.mobile.register.usecases;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.core.model.User;

import java.util.Map;

public interface IRegistrationUseCase {

    int verifyXid(@NonNull String xid);

    int registerUser(@NonNull User user, boolean clubMember);

    int resetPass(String email);

    boolean isSignInEmailFailureEnabled();

    /**
     * The params map and flowType are required, but both error texts may be null when no
     * description or backend message exists.
     */
    void reportSignUpError(@NonNull Map<String, String> userParams, int flowType, @Nullable String errorDescription, @Nullable String beErrorMessage);

    @NonNull
    String getDefaultTermsOfUseUrl();

    @NonNull
    String getDefaultPrivacyPolicyUrl();
}
