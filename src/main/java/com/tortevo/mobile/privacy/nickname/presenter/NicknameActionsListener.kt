/*
 * Text changes and saves from the nickname layout.
 */
package com.tortevo.mobile.privacy.nickname.presenter

interface NicknameActionsListener {
    fun onSaveNickname(nickname: String)
    fun onNicknameTextChanged(nickname: String)
}
