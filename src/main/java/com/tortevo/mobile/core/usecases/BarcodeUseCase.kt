/*
 * Implements IBarcodeUseCase, an interface without members, and adds none.
 */
package com.tortevo.mobile.core.usecases

class BarcodeUseCase : IBarcodeUseCase
