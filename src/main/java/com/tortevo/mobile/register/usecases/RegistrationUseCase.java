/*
 * Runs the account sign-up actions for an activity: checking an xid, registering a profile,
 * resetting a password, and opening a support email after a sign-up failure. Server work is
 * wrapped in tasks and handed to UseCaseUtils.executeTaskIfConnectionAvailable with the stored
 * executor, and each method returns that int result. The brand config chooses the password-reset
 * mode and whether email failure reporting is on. The default terms-of-use and privacy URLs come
 * from static helpers.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.User;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.PrivacyPolicyUtils;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.register.task.RegisterProfileTask;
import com.tortevo.mobile.register.task.ValidateXidOrEmailTask;

import java.util.Map;

public class RegistrationUseCase implements IRegistrationUseCase {

   @NonNull Activity activity;
   @NonNull TasksExecutor tasksExecutor;
   @NonNull ConfigDAO configDAO;
   @NonNull IBrandConfig brandConfig;


   public RegistrationUseCase(@NonNull Activity activity, @NonNull TasksExecutor tasksExecutor, @NonNull ConfigDAO configDAO, @NonNull IBrandConfig brandConfig) {
      this.activity = activity;
      this.tasksExecutor = tasksExecutor;
      this.configDAO = configDAO;
      this.brandConfig = brandConfig;
   }

   @Override
   public int verifyXid(@NonNull String xid) {
      // Only the xid varies between calls. The other constructor arguments are fixed here.
      ValidateXidOrEmailTask task = new ValidateXidOrEmailTask(true, xid, false, null);
      return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
   }

   @Override
   public int registerUser(@NonNull User user, boolean clubMember) {
      // Mutates the caller's User by adding or overwriting its "locale" parameter before the task
      // is built, so the registration request carries the current locale code.
      user.parameters().put("locale", LocalisationManager.getInstance().getLocaleCode());

      // Only a failure event (sign-up step two failed) is supplied; the other analytics slot is
      // null.
      RegisterProfileTask task = new RegisterProfileTask(user, true,
            clubMember, null, AnalyticsEvent.Type.SIGN_UP_STEP_TWO_FAILED);
      return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
   }

   @Override
   public int resetPass(String email) {
      // If no email, proceed to custom Reset Password Screen
      if (TextUtils.isEmpty(email)) {

         // When no email is given, no task runs. The forgot-passcode screen is opened, and the
         // method returns 2 directly.
         Intent resetPasswordIntent = ForgotPasscodeActivity.createIntent(activity);
         activity.startActivity(resetPasswordIntent);

         return 2;
      }

      // If email, bypass custom Reset Password Screen and dispatch call to server
      ResetPasswordTask task = new ResetPasswordTask.Builder(email,
            brandConfig.isSignInStandardEnabled() ?
                  1 :
                  2)
            .build();
      // The task above is built with 1 as its second argument when the brand has standard sign-in
      // enabled, and with 2 otherwise. It runs only through the connection-checked path.
      return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
   }

   @Override
   public boolean isSignInEmailFailureEnabled() {
      return brandConfig.isSignInEmailFailureEnabled();
   }

   @Override
   public void reportSignUpError(@NonNull Map<String, String> userParams, int flowType, @Nullable String errorDescription, @Nullable String beErrorMessage) {
      // A flowType of 0 selects STANDARDIZED, and any other value selects CLASSIC. For example, 1
      // or -1 both give CLASSIC.
      SupportEmail.Builder builder = new SupportEmail.Builder(activity)
            .setSubjectTag(getString(R.string.sign_up_failure_email_subject_tag))
            .setSubjectToBrandName()
            .setUserMessage(getString(R.string.sign_up_failure_email_body))
            .setAuthFlowType(flowType == 0 ? SupportEmail.FlowType.STANDARDIZED : SupportEmail.FlowType.CLASSIC);
      // Each entry of userParams is added as one user-data pair, in the map's iteration order. An
      // empty map adds nothing.
      for (String key : userParams.keySet()) {
         builder.addUserData(key, userParams.get(key));
      }
      // Both error strings may be null; they are passed through as given.
      builder.setErrorDescription(errorDescription)
            .setBeErrorMessage(beErrorMessage);
      // The built email is turned by send() into something startActivity accepts, and it is
      // launched from the stored activity.
      activity.startActivity(builder.build().send());
   }

   @Override
   @NonNull
   public String getDefaultTermsOfUseUrl(){
      return TermsOfUseUtils.fromTortevo();
   }

   @Override
   @NonNull
   public String getDefaultPrivacyPolicyUrl() {
      return PrivacyPolicyUtils.getUrl();
   }

   /**
    * Resolves string resources through the stored activity. It is protected, so subclasses can
    * reuse it.
    */
   protected String getString(@StringRes int res) {
      return activity.getString(res);
   }


}
