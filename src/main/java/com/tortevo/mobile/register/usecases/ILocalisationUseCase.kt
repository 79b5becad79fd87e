package com.tortevo.mobile.register.usecases

interface ILocalisationUseCase
