/*
 * Holds one input-field model per form field; MembershipInfoActivity sets their labels.
 */
package com.tortevo.mobile.membership_matching.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class MembershipInfoViewModel(val agreementNumberViewModel: InputFieldViewModel, val barcodeViewModel: InputFieldViewModel)
