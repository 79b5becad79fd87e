/*
 * Extends the club-member use case with the standardized sign-up flow. It registers members
 * through a StandardRegisterTask and answers flow questions from the injected flow config and
 * brand config. The identity provider is read once from the flow config in the constructor. It is
 * then reused by isLifeFitnessIdentity and by the password validation message. Registration takes
 * the same connection-checked executor path as the parent and uses its activity and executor
 * fields.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IdentityProvider;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.core.validator.StandardizedPasswordValidators;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.register.task.StandardRegisterTask;

import java.util.Map;

public class StandardizedRegistrationUseCase extends ClubMemberUseCase implements IStandardizedRegistrationUseCase {

   @NonNull IdentityProvider identityProvider;
   @NonNull IBrandConfig brandConfig;

   private final IStandardizedFlowConfig standardizedFlowConfig;

   public StandardizedRegistrationUseCase(@NonNull Activity activity, @NonNull TasksExecutor tasksExecutor,
                                          @NonNull IStandardizedFlowConfig standardizedFlowConfig, @NonNull IBrandConfig brandConfig) {
      super(activity, tasksExecutor);
      this.standardizedFlowConfig = standardizedFlowConfig;
      // Captured once here, so this object keeps the provider the config reported at construction
      // time.
      this.identityProvider = standardizedFlowConfig.identityProvider();
      this.brandConfig = brandConfig;
   }

   @Override
   public int registerClubMember(@NonNull Map<String, String> userParams, boolean isLifeFitnessFederationUser,
                                 AnalyticsEvent analyticsEventSuccess, AnalyticsEvent analyticsEventFail) {
      // The third argument is fixed to false. The caller's user params and both analytics events
      // are forwarded unchanged.
      StandardRegisterTask task = new StandardRegisterTask(userParams, isLifeFitnessFederationUser, false,
            analyticsEventSuccess, analyticsEventFail);
      return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
   }

   @Override
   public boolean shouldHideBarcodeInput() {
      return standardizedFlowConfig.hideBarcodeInput();
   }

   @Override
   public boolean shouldSkipHomeClubSelectionStep() {
      return standardizedFlowConfig.skipHomeClubSelection();
   }

   @Override
   public boolean isLifeFitnessIdentity() {
      // True only when the cached provider is LIFE_FITNESS.
      return identityProvider == IdentityProvider.LIFE_FITNESS;
   }

   @Override
   public IdentityProvider.TermsOfUse getTermsOfUse() {
      return TermsOfUseUtils.fromIdentityProvider();
   }

   @Override
   public String identityProviderValidationMessage() {
      // Builds the message from the activity and the cached identity provider.
      return StandardizedPasswordValidators.identityProviderValidationMessage(activity, identityProvider);
   }

   @Override
   public boolean isSignUpGuestPassEnabled() {
      // This reads the brand config, not the standardized flow config.
      return brandConfig.isSignUpGuestPassEnabled();
   }

   @Override
   public String provideQualitrainSupportEmail() {
      return standardizedFlowConfig.qualitrainSupportEmail();
   }
}
