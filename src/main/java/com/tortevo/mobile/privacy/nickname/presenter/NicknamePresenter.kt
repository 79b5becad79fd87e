/*
 * Enables confirm for any nickname that is not blank, and on save asks to make the profile private
 * under that nickname, closing the screen on success.
 */
package com.tortevo.mobile.privacy.nickname.presenter

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase
import com.tortevo.mobile.privacy.settings.usecase.NicknameDuplicateException

/** The nickname's confirm makes the profile private under that nickname. */
class NicknamePresenter(private val useCase: IUpdateProfilePrivacyUseCase, private val view: NicknameActivity) : NicknameActionsListener {

    /**
     * Text made only of whitespace counts as blank, so confirm stays disabled for it.
     */
    override fun onNicknameTextChanged(nickname: String) = view.setConfirmEnabled(nickname.isNotBlank())

    override fun onSaveNickname(nickname: String) {
        useCase.updatePrivacyToPrivate(nickname, object : UseCaseObserver<UserProfile> {
            override fun onData(data: UserProfile) = view.finish()
            // Only NicknameDuplicateException selects the duplicate message.
            override fun onError(error: Throwable) = view.showError(error is NicknameDuplicateException)
        })
    }
}
