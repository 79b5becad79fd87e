/*
 * Class implementing IGooglePayBarcodeUseCase, which declares no members to provide.
 */
package com.tortevo.mobile.chekin.usecases

class GooglePayBarcodeUseCase : IGooglePayBarcodeUseCase
