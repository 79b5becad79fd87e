package com.tortevo.mobile.core.model

import android.location.Location

/** A club (company) of the brand, as the backend lists it. */
data class Company(
    val uuid: String = "",
    val name: String? = null,
    /** The club's membership management system; empty when it has none. */
    val mms: String? = null,
    val address: Address? = null,
    val isFavorite: Boolean = false
) {
    data class Address(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val street: String? = null,
        val city: String? = null
    ) {
        fun helper() = AddressHelper(this)
    }

    class AddressHelper(private val address: Address) {
        /** Metres from [location] to the address, or -1 when either is unknown. */
        fun getDistanceTo(location: Location?): Float {
            val latitude = address.latitude ?: return -1f
            val longitude = address.longitude ?: return -1f
            if (location == null) return -1f
            // distanceBetween writes metres into results[0]; one slot is enough for the distance
            // alone.
            val result = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
            return result[0]
        }
    }
}
