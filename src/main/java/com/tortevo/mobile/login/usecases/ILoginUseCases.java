package com.tortevo.mobile.login.usecases;

/** What the sign-in screen does: sign in, the steps after it, and the screens it opens. */
public interface ILoginUseCases {

    void resetPassword(String emailOrNpId);

    /**
     * The sign-in screen passes false when the home club is missing.
     */
    void findHomeClub(boolean fromCompleteAccount);

    void changePassword(String resetPasswordToken, String egymId);

    void changeEmail();

    int login(String emailOrLogin, String password, String npClubId, String tenant);

    void startUserDataUpdate();

    void sendLocaleInfo();

    void updateUserProfileAndDashboardStats();

    String getSupportEmail();

    boolean isSignInEmailFailureEnabled();

    /**
     * Any argument may be null: the sign-in screen passes refusal details that can be absent.
     */
    void linkEmail(String email, String password, String npClubId);

    void getEmailConsent();
}
