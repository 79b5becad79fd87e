/*
 * Implements IAppTourUseCase, an interface without members, and adds none.
 */
package com.tortevo.mobile.core.usecases

class AppTourUseCase : IAppTourUseCase
