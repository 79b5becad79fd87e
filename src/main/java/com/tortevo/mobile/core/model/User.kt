package com.tortevo.mobile.core.model

/** A user signing up: the sign-up form's fields by name (firstName, lastName, email, password, xid, …). */
class User(private val parameters: MutableMap<String, String> = linkedMapOf()) {
    /**
     * Returns the live map, so changes made through it change this user. The linked map keeps the
     * order of insertion.
     */
    fun parameters(): MutableMap<String, String> = parameters
}
