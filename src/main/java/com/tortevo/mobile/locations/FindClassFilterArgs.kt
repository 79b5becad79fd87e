package com.tortevo.mobile.locations

/** The clubs the class filter offers, and those of them already chosen. */
data class FindClassFilterArgs(val companiesIdList: List<String>, val selectedCompaniesIdList: List<String>)
