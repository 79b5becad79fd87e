package com.tortevo.mobile.egym.link.model

/** The eGym account to create or link: its e-mail and, to link one, its password. */
data class EGymRegistrationParams(val email: String, val password: String?)
