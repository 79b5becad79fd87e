package com.tortevo.mobile.forgot_pass.model

import androidx.annotation.StringRes

/** The texts of the forgot-password screen's "need help" email, as string resources. */
class ForgotPassUseCaseArguments(
    @StringRes val needHelpSubjectTag: Int,
    @StringRes val needHelpUserMessage: Int,
    @StringRes val needHelpLoginType: Int,
    @StringRes val needHelpErrorDescription: Int
)
