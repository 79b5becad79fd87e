/*
 * Implements ISystemDataUseCase, an interface without members, and adds none.
 */
package com.tortevo.mobile.core.usecases

class SystemDataUseCase : ISystemDataUseCase
