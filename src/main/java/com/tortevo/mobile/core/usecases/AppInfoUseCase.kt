/*
 * An empty implementation of IAppInfoUseCase, which declares no members.
 */
package com.tortevo.mobile.core.usecases

class AppInfoUseCase : IAppInfoUseCase
