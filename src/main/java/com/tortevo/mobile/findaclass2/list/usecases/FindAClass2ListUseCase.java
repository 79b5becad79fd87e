/*
 * Loads class schedules for a set of club uuids and delivers them to a UseCaseObserver as
 * CanonicalClassesLoadResult values. Four sources pick the uuids: favorite companies from the DAO,
 * the user's home club, companies within NEARBY_RADIUS of the device location, or a list the
 * caller passes in. Each source is paired with one of three uuid-to-result functions: a database
 * read merged with a network load, a database read alone, or a network refresh followed by a
 * database read. Every public load subscribes on a new thread, delivers on the Android main
 * thread, and returns the stream wrapped in an RxSubscription.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

import android.content.Context;
import android.location.Location;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.usecases.IRxLocationUseCase;
import com.tortevo.mobile.core.usecases.RxSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesWithAllowedOptions;
import com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Provider;

public class FindAClass2ListUseCase implements IFindAClass2ListUseCase {
	private final Context context;
	private final GroupXStartTimeUseCase groupXStartTimeUseCase;
	private final UserCredentials userCredentials;
	/**
	 * Kept as a Provider and handed unchanged to NetworkUtils.ifOnline for every per-club network
	 * load, rather than resolved once here.
	 */
	private final Provider<NetworkInfo> networkInfoProvider;
	private final IRxLocationUseCase rxLocationUseCase;
	private final ClassesDao classesDao;
	private final AllowedOptionsDAO allowedOptionsDao;
	private final CompaniesDao companiesDao;

	/**
	 * Inclusive upper bound on the value returned by the address helper's getDistanceTo, so a
	 * company at exactly this distance still counts as nearby.
	 */
	public static final int NEARBY_RADIUS = 10000;

	public FindAClass2ListUseCase(Context context, GroupXStartTimeUseCase groupXStartTimeUseCase, UserCredentials
			userCredentials, Provider<NetworkInfo> networkInfoProvider, IRxLocationUseCase rxLocationUseCase,
			ClassesDao classesDao, AllowedOptionsDAO allowedOptionsDao, CompaniesDao companiesDao) {
		this.context = context;
		this.groupXStartTimeUseCase = groupXStartTimeUseCase;
		this.userCredentials = userCredentials;
		this.networkInfoProvider = networkInfoProvider;
		this.rxLocationUseCase = rxLocationUseCase;
		this.classesDao = classesDao;
		this.allowedOptionsDao = allowedOptionsDao;
		this.companiesDao = companiesDao;
	}

	/**
	 * The three favorite variants differ only in the function they pass on; this one merges a
	 * database read with a network load, so the observer may get onData twice for one call.
	 */
	@Override
	public Subscription getFavoriteLocationsClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
													CanonicalClassQueryParams canonicalClassQueryParams) {
		return getFavoriteLocationsClassesInternal(observer,
				getClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getFavoriteLocationsCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
														  CanonicalClassQueryParams canonicalClassQueryParams) {
		return getFavoriteLocationsClassesInternal(observer,
				getCachedClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getFavoriteLocationsClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer,
														  CanonicalClassQueryParams canonicalClassQueryParams) {
		return getFavoriteLocationsClassesInternal(observer,
				getFreshClassesObservableFunc(canonicalClassQueryParams));
	}

	/**
	 * Reads favorite companies once, flattens the list, maps each company to its uuid and
	 * regathers them with toList, so the function sees one uuid list. An empty favorites table
	 * gives an empty list and thus a result carrying only allowed options. Only onData and onError
	 * are forwarded to the observer.
	 */
	private Subscription getFavoriteLocationsClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
															 Function<List<String>, Observable<CanonicalClassesLoadResult>> function) {
		return new RxSubscription(favoriteCompaniesObservable()
				.flatMapIterable(companies -> companies)
				.map(Company::getUuid)
				.toList()
				.flatMapObservable(function)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer::onData, observer::onError));
	}

	@Override
	public Subscription getHomeClubClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
										   CanonicalClassQueryParams canonicalClassQueryParams) {
		return getHomeClubClassesInternal(observer,
				getClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getHomeClubCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
												 CanonicalClassQueryParams canonicalClassQueryParams) {
		return getHomeClubClassesInternal(observer,
				getCachedClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getHomeClubClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer,
												 CanonicalClassQueryParams canonicalClassQueryParams) {
		return getHomeClubClassesInternal(observer,
				getFreshClassesObservableFunc(canonicalClassQueryParams));
	}

	/**
	 * Wraps the home club uuid in a one-element list; when userCredentials is null the list still
	 * has one element, so the functions' empty-list branch is not taken.
	 */
	private Subscription getHomeClubClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
													Function<List<String>, Observable<CanonicalClassesLoadResult>> function) {
		return new RxSubscription(Observable.just(Collections.singletonList(userCredentials == null ? "" :
				userCredentials.getHomeClubUuid()))
				.flatMap(function)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer::onData, observer::onError));
	}

	@Override
	public Subscription getNearbyLocationsClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
												  CanonicalClassQueryParams canonicalClassQueryParams) {
		return getNearbyLocationsClassesInternal(observer,
				getClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getNearbyLocationsCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
														CanonicalClassQueryParams canonicalClassQueryParams) {
		return getNearbyLocationsClassesInternal(observer,
				getCachedClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getNearbyLocationsClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer,
														CanonicalClassQueryParams canonicalClassQueryParams) {
		return getNearbyLocationsClassesInternal(observer,
				getFreshClassesObservableFunc(canonicalClassQueryParams));
	}

	/**
	 * zip pairs the location emission with the single company list from the DAO, so at most one
	 * uuid list reaches the function. The zipper filters companies by distance. Unlike the
	 * favorite, home club and custom paths, completion is forwarded to observer.onFinished.
	 */
	private Subscription getNearbyLocationsClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
														   Function<List<String>, Observable<CanonicalClassesLoadResult>> function) {
		return new RxSubscription(Observable.zip(rxLocationUseCase.getLocation(),
				allCompaniesObservable(),
				(location, companyList) -> nearbyLocationsIdsObservable(location, companyList))
				.flatMap(function)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer::onData, observer::onError, observer::onFinished));
	}

	@Override
	public Subscription getCustomLocationsClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
												  List<String> ids,
												  CanonicalClassQueryParams canonicalClassQueryParams) {
		return getCustomLocationsClassesInternal(observer, ids,
				getClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getCustomLocationsCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer,
														List<String> ids,
														CanonicalClassQueryParams canonicalClassQueryParams) {
		return getCustomLocationsClassesInternal(observer, ids,
				getCachedClassesObservableFunc(canonicalClassQueryParams));
	}

	@Override
	public Subscription getCustomLocationsClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer,
														List<String> ids,
														CanonicalClassQueryParams canonicalClassQueryParams) {
		return getCustomLocationsClassesInternal(observer, ids,
				getFreshClassesObservableFunc(canonicalClassQueryParams));
	}

	/**
	 * The caller's list is used as is, so an empty list yields the allowed-options-only result.
	 */
	private Subscription getCustomLocationsClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
														   List<String> ids,
														   Function<List<String>, Observable<CanonicalClassesLoadResult>> function) {
		return new RxSubscription(Observable.just(ids)
				.flatMap(function)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer::onData, observer::onError));
	}

	/**
	 * Emits the whole company list from the DAO once, then calls onFinished.
	 */
	@Override
	public Subscription getAllCompanies(UseCaseObserver<List<Company>> observer) {
		return new RxSubscription(allCompaniesObservable()
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer::onData, observer::onError, observer::onFinished));
	}

	/**
	 * For a non-empty list merge subscribes to both inner streams at once and passes on their
	 * results as each arrives. The database stream emits nothing when no cached classes match, so
	 * the observer gets one result from the network, or two, cache and network, in no fixed order.
	 */
	private Function<List<String>, Observable<CanonicalClassesLoadResult>> getClassesObservableFunc(
			CanonicalClassQueryParams canonicalClassQueryParams) {

		return ids -> {
			if (ids.isEmpty()) {
				return allowedOptions()
						.map(allowedOptions -> new CanonicalClassesLoadResult(allowedOptions));
			}
			return Observable.merge(
					classesFromDatabaseSkipIfEmptyObservable(ids, canonicalClassQueryParams),
					classesFromNetworking(ids, canonicalClassQueryParams));
		};
	}

	/**
	 * Emits exactly one result even when no cached classes match, and never touches the network.
	 */
	private Function<List<String>, Observable<CanonicalClassesLoadResult>> getCachedClassesObservableFunc(
			CanonicalClassQueryParams canonicalClassQueryParams) {
		return ids -> {
			if (ids.isEmpty()) {
				return allowedOptions()
						.map(allowedOptions -> new CanonicalClassesLoadResult(allowedOptions));
			}
			return classesFromDatabaseWithEmptyObservable(ids, canonicalClassQueryParams);
		};
	}

	/**
	 * Emits one result after every club's network load has finished or failed.
	 */
	private Function<List<String>, Observable<CanonicalClassesLoadResult>> getFreshClassesObservableFunc
			(CanonicalClassQueryParams canonicalClassQueryParams) {
		return ids -> {
			if (ids.isEmpty()) {
				return allowedOptions()
						.map(allowedOptions -> new CanonicalClassesLoadResult(allowedOptions));
			}
			return classesFromNetworking(ids, canonicalClassQueryParams);
		};
	}

	/**
	 * fromCallable defers the DAO query until subscription, so it runs on the thread chosen by
	 * subscribeOn rather than on the caller's thread.
	 */
	private Observable<List<Company>> favoriteCompaniesObservable() {
		return Observable.fromCallable(companiesDao::getFavoriteCompanies);
	}

	/**
	 * The current time is read when the callable runs, so each subscription passes the time of
	 * that read to the DAO, not the time this observable was built.
	 */
	private Observable<List<CanonicalClass>> classesFromDatabaseObservable(List<String> ids,
																CanonicalClassQueryParams canonicalClassQueryParams) {
		return Observable.fromCallable(() -> classesDao.getForClubs(ids,
				canonicalClassQueryParams.getActivityIds(),
				canonicalClassQueryParams.getInstructorIds(),
				canonicalClassQueryParams.getStartTime(),
				canonicalClassQueryParams.getEndTime(),
				System.currentTimeMillis(),
				canonicalClassQueryParams.isAllClasses()));
	}

	/**
	 * Takes the first stored row; with an empty table a default-constructed AllowedOptions is
	 * returned, so the zips that use this stream always get a value.
	 */
	private Observable<AllowedOptions> allowedOptions() {
		return Observable.fromCallable(() -> {
			List<AllowedOptions> listOfAllowedOptions = allowedOptionsDao.getAll();
			if (!listOfAllowedOptions.isEmpty()) {
				return listOfAllowedOptions.get(0);
			} else {
				return new AllowedOptions();
			}
		});
	}

	/**
	 * A null class list from the DAO becomes an empty list, and the error map is empty because no
	 * network load happens on this path.
	 */
	private Observable<CanonicalClassesLoadResult> classesFromDatabaseWithEmptyObservable(List<String> ids,
																CanonicalClassQueryParams canonicalClassQueryParams) {
		return Observable.zip(
				classesFromDatabaseObservable(ids, canonicalClassQueryParams),
				allowedOptions(),
				(classes, allowedOptions) -> new CanonicalClassesWithAllowedOptions(classes, allowedOptions))
				.map(classes -> new CanonicalClassesLoadResult(classes.getClassesList() == null ? Collections
						.emptyList() : classes.getClassesList(),
						Collections.emptyMap(), canonicalClassQueryParams.getStartTime(),
						canonicalClassQueryParams.getEndTime(), classes.getAllowedOptions()));
	}

	/**
	 * The filter drops a null or empty class list, in which case this stream completes without
	 * emitting, leaving the network stream as the only source of a result.
	 */
	private Observable<CanonicalClassesLoadResult> classesFromDatabaseSkipIfEmptyObservable
			(List<String> ids, CanonicalClassQueryParams canonicalClassQueryParams) {
		return Observable.zip(
				classesFromDatabaseObservable(ids, canonicalClassQueryParams),
				allowedOptions(),
				(classes, allowedOptions) -> new CanonicalClassesWithAllowedOptions(classes, allowedOptions))
				.filter(classes -> !(classes.getClassesList() == null || classes.getClassesList().isEmpty()))
				.map(classes -> new CanonicalClassesLoadResult(classes.getClassesList() == null ? Collections
						.emptyList() : classes.getClassesList(),
						Collections.emptyMap(), canonicalClassQueryParams.getStartTime(),
						canonicalClassQueryParams.getEndTime(), classes.getAllowedOptions()));
	}

	private Observable<List<Company>> allCompaniesObservable() {
		return Observable.fromCallable(companiesDao::getAll);
	}

	/**
	 * Returns a plain list, not an Observable, of the uuids of companies with a known distance no
	 * greater than NEARBY_RADIUS. Example: distances 9500 and 10000 are kept, 12000 is dropped,
	 * and a company without an address gets -1 and is dropped even though it is below the bound.
	 */
	private List<String> nearbyLocationsIdsObservable(Location userLocation, List<Company> companyList) {
		return companyList.stream()
				.filter(company ->
				{
					// A company without an address has no distance either
					final float distance = company.getAddress() == null ? -1.0F : company.getAddress().helper()
							.getDistanceTo(userLocation);

					// -1 marks a distance that could not be determined
					return distance <= NEARBY_RADIUS && distance != -1.0F;
				})
				.map(Company::getUuid)
				.collect(Collectors.toList());
	}

	private Observable<CanonicalClassesLoadResult> classesFromNetworking(List<String> ids,
															CanonicalClassQueryParams canonicalClassQueryParams) {

		// Filled from several io-thread inner streams at once, so its writes are synchronized. It
		// holds one entry per club uuid whose network load failed or was skipped offline, keyed by
		// uuid with the Throwable as value, and is handed to the result as is.
		final Map errors = Collections.synchronizedMap(new HashMap<>());

		// Each uuid gets its own inner stream on the io scheduler, so flatMap runs the club loads
		// concurrently. collect waits for all of them before the database is read, so the final
		// read sees every refreshed club; the collected uuid list itself is ignored.
		return Observable.fromIterable(ids)
				.flatMap(uuid -> NetworkUtils.ifOnline(Observable
						.fromCallable(() -> {
							// The task runs synchronously inside the callable, so this inner
							// stream emits only after the load returns.
							new LoadCanonicalClassesTask(uuid, canonicalClassQueryParams.getStartTime(),
									canonicalClassQueryParams.getEndTime()).execute
									(TortevoApplication.getInstance());
							return uuid;
						}), networkInfoProvider)
						.onErrorReturn(throwable -> {
							errors.put(uuid, throwable);
							return uuid;
						}).subscribeOn(Schedulers.io()))
				.collect(ArrayList::new, List::add)
				.flatMapObservable(__ -> Observable.zip(
						allowedOptions().subscribeOn(Schedulers.io()),
						classesFromDatabaseObservable(ids, canonicalClassQueryParams).subscribeOn
								(Schedulers.io()),
						(allowedOptions, classes) -> new CanonicalClassesLoadResult(classes, errors,
								canonicalClassQueryParams.getStartTime(),
								canonicalClassQueryParams.getEndTime(), allowedOptions))
						.subscribeOn(Schedulers.io()));
	}

	/**
	 * Both location checks delegate directly to the location use case.
	 */
	@Override
	public boolean isLocationEnabled() {
		return rxLocationUseCase.isLocationSettingsEnabled();
	}

	@Override
	public boolean isLocationPermissionGranted() {
		return rxLocationUseCase.isLocationPermissionGranted();
	}
}
