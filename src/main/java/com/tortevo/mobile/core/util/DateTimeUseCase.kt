package com.tortevo.mobile.core.util

class DateTimeUseCase : IDateTimeUseCase
