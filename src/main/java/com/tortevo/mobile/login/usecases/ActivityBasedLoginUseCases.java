/*
 * Implements login steps that drive Android screens. Six of the methods build an Intent through a
 * target activity's createIntent helper and start it for a result on the stored activity, tagging
 * it with one of the request codes so the outcome returns to that activity. Sign-in is left to
 * subclasses, which supply the Task through getSignInTask(); login() runs that Task through the
 * tasks executor only when a connection is available. The remaining methods post work to the
 * executor or delegate to application-wide singletons and to the config and brand objects.
 */
package com.tortevo.mobile.login.usecases;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.change_email.ChangeEmailActivity;
import com.tortevo.mobile.change_password.ChangePasswordActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.email_consent.EmailConsentActivity;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.gymInfo.task.RefreshCompaniesCoordinates;
import com.tortevo.mobile.login.link_email.LinkEmailActivity;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

public abstract class ActivityBasedLoginUseCases implements ILoginUseCases {

    /**
     * The string value of each key equals its constant name.
     */
    public static final String EXTRA_KEY_EMAIL = "EXTRA_KEY_EMAIL";
    public static final String EXTRA_KEY_PASSWORD = "EXTRA_KEY_PASSWORD";
    public static final String EXTRA_KEY_LOGIN_FINISHED_EVENT = "EXTRA_KEY_LOGIN_FINISHED_EVENT";

    /**
     * Request codes 3 to 8 are distinct so that the receiving activity can tell in
     * onActivityResult which started screen returned. A new screen needs a code that is not
     * already taken here.
     */
    public static final int REQUEST_CODE_RESET_PASSWORD = 3;
    public static final int REQUEST_CODE_HOME_CLUB = 4;
    public static final int REQUEST_CODE_CHANGE_PASSWORD = 5;
    public static final int REQUEST_CODE_LINK_EMAIL = 6;
    public static final int REQUEST_CODE_CHANGE_EMAIL = 7;
    public static final int REQUEST_CODE_EMAIL_CONSENT = 8;

    /**
     * activity - activity that will receive result from next activities that started
     */
    protected Activity activity;

    protected TasksExecutor tasksExecutor;
    protected ConfigDAO configDAO;
    protected IBrandConfig brandConfig;
    /**
     * Forwarded unchanged to ForgotPasscodeActivity.createIntent in resetPassword.
     */
    protected  int forgotPassType;

    public ActivityBasedLoginUseCases(Activity activity, TasksExecutor tasksExecutor, ConfigDAO configDAO, IBrandConfig brandConfig, int forgotPassType) {
        this.activity = activity;
        this.tasksExecutor = tasksExecutor;
        this.configDAO = configDAO;
        this.brandConfig = brandConfig;
        this.forgotPassType = forgotPassType;
    }

    @Override
    public void resetPassword(String emailOrNpId) {
        Intent intent = ForgotPasscodeActivity.createIntent(activity, forgotPassType, emailOrNpId, true);
        activity.startActivityForResult(intent, REQUEST_CODE_RESET_PASSWORD);
    }

    @Override
    public void findHomeClub(boolean fromCompleteAccount) {
        Intent intent = HomeClubFinderActivity.createIntent(activity, fromCompleteAccount);
        activity.startActivityForResult(intent, REQUEST_CODE_HOME_CLUB);
    }

    @Override
    public void changePassword(String resetPasswordToken, String egymId) {
        Intent intent = ChangePasswordActivity.createIntent(activity, resetPasswordToken);
        activity.startActivityForResult(intent, REQUEST_CODE_CHANGE_PASSWORD);
    }

    @Override
    public void changeEmail() {
        activity.startActivityForResult(ChangeEmailActivity.createIntent(activity), REQUEST_CODE_CHANGE_EMAIL);
    }

    /**
     * Asks the subclass for the sign-in Task, then lets UseCaseUtils run it on tasksExecutor only
     * if the connection check passes. The returned int is whatever that helper reports, passed
     * back unchanged.
     */
    @Override
	public int login(String emailOrLogin, String password, String npClubId, String tenant) {
        Task mainTask = getSignInTask(emailOrLogin, password, npClubId, tenant);

        return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, mainTask, true);
	}

    /**
     * Creates a new RefreshCompaniesCoordinates task on each call and posts it to the shared
     * executor.
     */
    @Override
    public void startUserDataUpdate() {
        tasksExecutor.postTask(new RefreshCompaniesCoordinates(), true);
    }

    @Override
    public void sendLocaleInfo() {
        LocalisationManager.getInstance().sendLocaleInfo(activity);
    }

    /**
     * The profile and dashboard refresh is requested first. Then the stats tracker for this
     * activity sends its stats and schedules its next tick if needed.
     */
    @Override
    public void updateUserProfileAndDashboardStats() {
        TortevoApplication.getInstance().updateUserProfileAndDashboardStats();
        TortevoStatsTracker.getInstance(activity).sendStatsNowAndInitNextTickIfNeeded();
    }

    @Override
    public String getSupportEmail() {
        return configDAO.getLoginFailureSupportEmail();
    }

    @Override
    public boolean isSignInEmailFailureEnabled() {
        return brandConfig.isSignInEmailFailureEnabled();
    }

    @Override
    public void linkEmail(String email, String password, String npClubId) {
        Intent intent = LinkEmailActivity.createIntent(this.activity, email, password, npClubId);
        activity.startActivityForResult(intent, REQUEST_CODE_LINK_EMAIL);
    }

    /**
     * EmailConsentActivity exposes createIntent through its Kotlin companion object.
     */
    @Override
    public void getEmailConsent() {
        Intent intent = EmailConsentActivity.Companion.createIntent(this.activity);
        activity.startActivityForResult(intent, REQUEST_CODE_EMAIL_CONSENT);
    }

    /**
     * Subclass hook that login() calls once per login attempt. Whatever Task it returns for the
     * given credentials, club id and tenant is what login() executes.
     */
    protected abstract Task getSignInTask(String emailOrLogin, String password, String npClubId, String tenant);

}
