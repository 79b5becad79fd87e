/*
 * Interface with no members, implemented by GooglePayBarcodeUseCase.
 */
package com.tortevo.mobile.chekin.usecases

interface IGooglePayBarcodeUseCase
