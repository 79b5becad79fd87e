package com.tortevo.mobile.privacy.settings.usecase

import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase

class PrivacyModularizedUseCase : IPrivacyModularizedUseCase
