package com.tortevo.mobile.core.storage.dao

class CompaniesDao
