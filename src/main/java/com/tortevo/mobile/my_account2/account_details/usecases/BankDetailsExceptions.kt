package com.tortevo.mobile.my_account2.account_details.usecases

/** The backend refused the IBAN of the bank details. */
class InvalidIBanException : Exception()

/** The backend refused the BIC of the bank details. */
class InvalidBicException : Exception()
