package com.tortevo.mobile.register.view.fieldsmodels

/** A form's text field: its hint. */
data class InputFieldViewModel(val hint: String)
