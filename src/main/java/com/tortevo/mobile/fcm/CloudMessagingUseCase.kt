package com.tortevo.mobile.fcm

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.ISystemDataUseCase
import com.tortevo.mobile.core.usecases.RxLocationUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import javax.inject.Provider

/** Credentials, API and network are providers, fetched at use time (see CloudMessagingUseCase_Factory). */
class CloudMessagingUseCase(
    private val context: Context,
    private val brandConfig: IBrandConfig,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val exerciserApiProvider: Provider<ExerciserApi>,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rxLocationUseCase: RxLocationUseCase,
    private val systemDataUseCase: ISystemDataUseCase,
    private val companiesDao: CompaniesDao
) : ICloudMessagingUseCase
