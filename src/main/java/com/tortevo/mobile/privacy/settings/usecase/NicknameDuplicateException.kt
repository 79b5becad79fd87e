package com.tortevo.mobile.privacy.settings.usecase

import com.tortevo.mobile.core.exception.TortevoException

/** The backend refused the nickname: another member has it. */
class NicknameDuplicateException(e: TortevoException) : TortevoException(e.httpCode, e.tortevoError, e.message)
