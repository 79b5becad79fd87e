/*
 * Answers location questions from LocationManager and the permission state; getLocation requests
 * no new fix and picks the newest last-known location among the enabled providers.
 */
package com.tortevo.mobile.core.usecases

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/** [IRxLocationUseCase] over the device's LocationManager. */
class RxLocationUseCase(private val context: Context) : IRxLocationUseCase {

    /**
     * Looked up afresh on each use.
     */
    private val locationManager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * defer runs the permission check and lookup for each subscriber, at subscribe time rather
     * than when getLocation is called.
     */
    override fun getLocation(): Observable<Location> = Observable.defer {
        // Without either location permission, it completes empty rather than raising an error.
        if (!isLocationPermissionGranted()) return@defer Observable.empty<Location>()
        val locations = locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }
        // The newest fix wins: a GPS fix at time 1000 and a network fix at time 2000 give the
        // network one. Providers with no last fix drop out.
        locations.maxByOrNull { it.time }?.let { Observable.just(it) } ?: Observable.empty()
    }

    /**
     * True if either the GPS or the network provider is on; other providers don't count.
     */
    override fun isLocationSettingsEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    override fun isLocationPermissionGranted(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
