/*
 * Starts a reset for a login, sends a help email for an error, and says whether help is offered.
 */
package com.tortevo.mobile.forgot_pass.usecase;

import com.tortevo.mobile.core.exception.TortevoException;

public interface IForgotPassUseCase {

    int resetPass(String login);

    void sendNeedHelpEmail(TortevoException e, String login);

    boolean isSignInEmailFailureEnabled();
}
