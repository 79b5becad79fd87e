/*
 * Loads classes for one of four location scopes: favourite clubs, the home club, nearby clubs, or
 * a custom list of club ids. Each scope has three variants: plain, cached and fresh. Each variant
 * takes query params and an observer that receives a CanonicalClassesLoadResult, and returns a
 * Subscription. The interface also lists all companies and reports whether location is enabled and
 * whether its permission is granted.
 */
package com.tortevo.mobile.findaclass2.list.usecases

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult

interface IFindAClass2ListUseCase {
    fun getFavoriteLocationsClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getFavoriteLocationsCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getFavoriteLocationsClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getHomeClubClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getHomeClubCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getHomeClubClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getNearbyLocationsClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getNearbyLocationsCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    fun getNearbyLocationsClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, params: CanonicalClassQueryParams): Subscription
    /**
     * ids lists the clubs of the custom scope. The three custom variants mirror the other scopes'
     * variants with that extra list.
     */
    fun getCustomLocationsClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, ids: List<String>, params: CanonicalClassQueryParams): Subscription
    fun getCustomLocationsCachedClasses(observer: UseCaseObserver<CanonicalClassesLoadResult>, ids: List<String>, params: CanonicalClassQueryParams): Subscription
    fun getCustomLocationsClassesFresh(observer: UseCaseObserver<CanonicalClassesLoadResult>, ids: List<String>, params: CanonicalClassQueryParams): Subscription
    /**
     * Returns a Subscription like the class loaders, with the companies delivered to the observer.
     */
    fun getAllCompanies(observer: UseCaseObserver<List<Company>>): Subscription
    fun isLocationEnabled(): Boolean
    fun isLocationPermissionGranted(): Boolean
}
