/*
 * Handles two forgot-password actions. It resets a password by running a task through the shared
 * executor when a connection is available, and it composes a support email from screen-specific
 * string resources when the user asks for help. The activity supplied at construction is both the
 * resource source and the launcher for the email.
 */
package com.tortevo.mobile.forgot_pass.usecase;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.forgot_pass.model.ForgotPassUseCaseArguments;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.login_failures.SupportEmail;

public class ForgotPassUseCase implements IForgotPassUseCase {

	/**
	 * Passed unchanged to ResetPasswordTask alongside the login; this class does not interpret it.
	 */
	private final int type;
	private final TasksExecutor tasksExecutor;
	private final IBrandConfig brandConfig;
	private final Activity context;
	private final ForgotPassUseCaseArguments params;

	public ForgotPassUseCase(int type, TasksExecutor tasksExecutor, Activity context, IBrandConfig brandConfig, ForgotPassUseCaseArguments params) {
		this.type = type;
		this.tasksExecutor = tasksExecutor;
		this.context = context;
		this.brandConfig = brandConfig;
		this.params = params;
	}

	@Override
	public int resetPass(String login) {
		// A new ResetPasswordTask is built on each call. The method returns whatever int
		// UseCaseUtils reports for the attempt.
		return UseCaseUtils.executeTaskIfConnectionAvailable(
				context,
				tasksExecutor,
				new ResetPasswordTask.Builder(login, type).build(), true);
	}

	@Override
	public void sendNeedHelpEmail(TortevoException e, String login) {
		// Labels and texts come from resource ids in params and are resolved through getString.
		// The raw login is added under the login-type string as its label. e must be non-null
		// because it is dereferenced below.
		SupportEmail.Builder builder = new SupportEmail.Builder(context)
				.setSubjectTag(getString(params.getNeedHelpSubjectTag()))
				.setSubjectToBrandName()
				.setUserMessage(getString(params.getNeedHelpUserMessage()))
				.addUserData(getString(R.string.need_help_user_data_login_type), getString(params.getNeedHelpLoginType()))
				.addUserData(getString(params.getNeedHelpLoginType()), login)
				.addUserData(getString(R.string.sign_in_failure_email_field_error_description), getString(params.getNeedHelpErrorDescription()));

		// The backend error message is added only when the exception carries a Tortevo error;
		// otherwise the email goes out without it.
		if (null != e.getTortevoError()) {
			builder.setBeErrorMessage(e.getTortevoError().getMessage());
		}

		// The result of send() is handed to startActivity on the stored activity, which launches
		// the composed email.
		context.startActivity(builder.build().send());
	}

	@Override
	public boolean isSignInEmailFailureEnabled() {
		return brandConfig.isSignInEmailFailureEnabled();
	}

	/**
	 * Protected so that subclasses can change how resource ids become text. Every string in the
	 * email passes through this method.
	 */
	protected String getString(int resId) {
		return context.getString(resId);
	}
}
