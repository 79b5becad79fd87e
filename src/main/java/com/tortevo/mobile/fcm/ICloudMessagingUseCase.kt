package com.tortevo.mobile.fcm

interface ICloudMessagingUseCase
