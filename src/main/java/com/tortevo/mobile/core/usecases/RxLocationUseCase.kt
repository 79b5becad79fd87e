package com.tortevo.mobile.core.usecases

class RxLocationUseCase
