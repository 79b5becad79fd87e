/*
 * Starts two registration actions from an activity: it launches the barcode scanner for a result,
 * and it queues a club-member verification task on the shared executor. The activity and executor
 * fields are package-visible, so StandardizedRegistrationUseCase in this package uses them
 * directly.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.register.task.VerifyClubMemberTask;
import com.tortevo.mobile.register.ui.RegistrationActivity;

public class ClubMemberUseCase implements IClubMemberUseCase {

   @NonNull Activity activity;
   @NonNull TasksExecutor tasksExecutor;

   public ClubMemberUseCase(@NonNull Activity activity, @NonNull TasksExecutor tasksExecutor) {
      this.activity = activity;
      this.tasksExecutor = tasksExecutor;
   }

   @Override
   public int scanBarcode() {
      // The scan result comes back through the activity's onActivityResult under request code
      // REQUEST_CODE_SCAN_BARCODE, so the receiving side must check that same value.
      activity.startActivityForResult(ScanBarcodeActivity.createIntent(activity), RegistrationActivity.REQUEST_CODE_SCAN_BARCODE);
      // This is always 0; the scan outcome arrives later through onActivityResult, not through
      // this return value.
      return 0;
   }

   @Override
   public int verifyClubMember(@Nullable String xid, String firstName, String lastName, String email) {
      // The xid may be null. The two event types record step one of sign-up as completed or
      // failed.
      VerifyClubMemberTask task = new VerifyClubMemberTask(xid, firstName, lastName, email, AnalyticsEvent.Type.SIGN_UP_STEP_ONE_COMPLETED_SUCCESSFULLY, AnalyticsEvent.Type.SIGN_UP_STEP_ONE_FAILED);
      // The result is whatever the connection-checked execution reports.
      return UseCaseUtils.executeTaskIfConnectionAvailable(activity, tasksExecutor, task, true);
   }
}
