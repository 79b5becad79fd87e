package com.tortevo.mobile.core.usecases;

import android.location.Location;

import io.reactivex.Observable;

/**
 * The device's location. Java, because its Kotlin callers use both {@code getLocation()} and the
 * {@code location} property form.
 */
public interface IRxLocationUseCase {

    /** The device's latest known location, then completes; completes empty when none is known. */
    Observable<Location> getLocation();

    /**
     * Whether location providers are on; says nothing about the app's permission.
     */
    boolean isLocationSettingsEnabled();

    /**
     * Whether the app may read location at all.
     */
    boolean isLocationPermissionGranted();
}
