/*
 * An implementation of ISupportDataUseCase that has no body, no state and no members of its own.
 */
package com.tortevo.mobile.register.usecases

class SupportDataUseCase : ISupportDataUseCase
