/*
 * Builds the connected-apps screen model from two server lists, a legacy ConnectedService list and
 * a newer ConnectableAppDTO list, each backed by its own preference cache. The constructor wraps
 * the two WorkoutApi calls in observables. cache and oldCache read the stored lists, while fresh
 * and oldFresh fetch through NetworkUtils.ifOnline and write each result back to its preference.
 * The static sortedCache and sortedFresh helpers filter by server code, move Samsung Health first
 * and split the list into sections; sortedFresh can also attach a connect or disconnect result for
 * a changed app.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.connected_apps.model.AppConnectionResult;
import com.tortevo.mobile.connected_apps.model.AppConnectionStatus;
import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatusDTO;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.connected_apps.model.Divider;
import com.tortevo.mobile.connected_apps.model.DividerType;
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.utils.RxUtils;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Provider;

public class AppStatusInteractor {

    /**
     * Stable sort by compareSamsungHealthFirst, so Samsung Health moves to the front and the rest
     * keep the server's order. For example, [A, SH, B] gives [SH, A, B]: comparing A with SH
     * yields 1, SH with B yields -1, and A with B yields 0.
     */
    private static final Function<List<ConnectableApp>, List<ConnectableApp>> sortingFunction =
            apps -> apps.stream()
                    .sorted(AppStatusInteractor::compareSamsungHealthFirst).collect(Collectors.toList());

    private final IPreference<List<ConnectableApp>> cache;
    private final IPreference<List<ConnectedService>> oldCache;

    private final Provider<NetworkInfo> networkInfoProvider;

    private final Observable<List<ConnectedService>> oldLinkings;
    private Observable<List<ConnectableAppDTO>> newLinking;
    private final List<String> appsFilter;
    /**
     * When true, breakIntoSections leaves out both dividers and the features block, keeping only
     * the optional challenge name and the apps.
     */
    private final boolean openedFromChallenges;
    private final String challengeName;
    private final List<Feature> features;

    private final IBrandConfig brandConfig;

    private ISHealthConnectionUseCase sHealthConnectionUseCase;

    AppStatusInteractor(List<Feature> features, IPreference<List<ConnectableApp>> cache,
                        IPreference<List<ConnectedService>> oldCache,
                        WorkoutApi api, Provider<NetworkInfo> networkInfoProvider,
                        ISHealthConnectionUseCase sHealthConnectionUseCase, IBrandConfig brandConfig,
                        List<String> appsFilter, boolean openedFromChallenges, String challengeName) {
        this.challengeName = challengeName;
        this.features = features;
        this.cache = cache;
        this.oldCache = oldCache;
        this.networkInfoProvider = networkInfoProvider;
        this.sHealthConnectionUseCase = sHealthConnectionUseCase;
        this.brandConfig = brandConfig;
        oldLinkings = RxUtils.fromIoCallable(api::oldConnectableApps);
        newLinking = RxUtils.fromIoCallable(api::connectedApps);
        this.appsFilter = appsFilter;
        this.openedFromChallenges = openedFromChallenges;
    }
    /**
     * Returns a mixed list of String, Divider, Feature and ConnectableApp items in this order:
     * challenge name, services divider plus features, apps divider plus apps. A null app list
     * gives an empty list even when a name or features exist, and an empty app list drops the apps
     * divider. For example, with a name, two features, three apps and not opened from challenges,
     * the list holds 1+1+2+1+3 = 8 items.
     */
    private static List<Object> breakIntoSections(List<ConnectableApp> connectableApps, boolean openedFromChallenges,
                                                  String challengeName, List<Feature> features) {
        return connectableApps == null
               ? Collections.emptyList()
               : new ArrayList<Object>() {
                   {
                       if (challengeName != null)
                           add(challengeName);

                       if (features != null && !features.isEmpty() && !openedFromChallenges) {
                           add(new Divider(DividerType.SERVICES_AND_DEVICES));
                           addAll(features);
                       }
                       if (!connectableApps.isEmpty()) {
                           if (!openedFromChallenges)
                                add(new Divider(DividerType.APPS));

                           addAll(connectableApps);
                       }
                   }};
    }

    /**
     * Runs the stored list through filtering, sorting and sectioning, with no connection result
     * and true as the last argument, where sortedFresh passes false. A null appsFilter counts as
     * empty, so nothing is filtered out.
     */
    public static Observable<ConnectedApps> sortedCache(AppStatusInteractor interactor) {
        return interactor.cache()
                .map(filteringFunction(interactor.appsFilter == null ? Collections.emptyList() : interactor.appsFilter))
                .map(sortingFunction)
                .map(list -> new ConnectedApps(breakIntoSections(list, interactor.openedFromChallenges, interactor.challengeName, interactor.features), null, true));
    }

    /**
     * Each upstream Optional starts a new fetch, and concatMap runs these fetches one after
     * another, keeping them in order. A present app is checked by decideStatus against the
     * filtered, sorted fresh list; an empty Optional gives a null result.
     */
    public static ObservableTransformer<Optional<ConnectableApp>, ConnectedApps> sortedFresh(AppStatusInteractor interactor) {
        return observable -> observable.concatMap(connectableApp -> interactor.fresh()
                .map(filteringFunction(interactor.appsFilter == null ? Collections.emptyList() : interactor.appsFilter))
                .map(sortingFunction)
                .map(list -> new ConnectedApps(breakIntoSections(list, interactor.openedFromChallenges, interactor.challengeName, interactor.features),
                        connectableApp.isPresent() ? decideStatus(list, connectableApp.get()) : null,
                        false)));
    }

    /**
     * The legacy list is passed on as stored, without filtering, sorting or sectioning.
     */
    public static Observable<List<ConnectedService>> sortedOldCache(AppStatusInteractor interactor) {
        return interactor.oldCache();
    }

    public static ObservableTransformer<Optional<Void>, List<ConnectedService>> sortedOldFresh(AppStatusInteractor interactor) {
        return observable -> observable.concatMap(none -> interactor.oldFresh());
    }

    /**
     * Finds the list entry whose name matches the changed app, returning null if there is no
     * changed app or no match. Equal statuses give an ERROR value and different statuses give a
     * SUCCESS value, with the direction taken from the list entry's status. For example, an entry
     * that is LINKED against a changed app that is UNLINKED gives SUCCESS_CONNECT, while both
     * LINKED gives ERROR_DISCONNECT. The result always carries the list entry.
     */
    static AppConnectionResult decideStatus(List<ConnectableApp> cached, ConnectableApp changed) {
        if (changed == null) {
            return null;
        }
        Optional<ConnectableApp> previous = cached.stream().filter(c -> c.getName().equals(changed.getName())).findFirst();
        if (!previous.isPresent()) {
            return null;
        }

        ConnectedAppStatus previousStatus = previous.get().getStatus();

        if (previousStatus == changed.getStatus()) {
            AppConnectionStatus newStatus = (previousStatus == ConnectedAppStatus.LINKED ?
                    AppConnectionStatus.ERROR_DISCONNECT :
                    AppConnectionStatus.ERROR_CONNECT);
            return new AppConnectionResult(
                    newStatus,
                    previous.get());
        }
        else {
            AppConnectionStatus newStatus = (previousStatus == ConnectedAppStatus.LINKED ?
                    AppConnectionStatus.SUCCESS_CONNECT :
                    AppConnectionStatus.SUCCESS_DISCONNECT);
            return new AppConnectionResult(
                    newStatus,
                    previous.get());
        }
    }

    /**
     * The preference is read only when the observable is subscribed. A null value from the
     * callable makes the Maybe complete empty, so an empty cache emits nothing instead of an
     * error.
     */
    Observable<List<ConnectableApp>> cache() {
        return Maybe.fromCallable(cache::get).toObservable()
                .filter(apps -> apps != null);
    }

    Observable<List<ConnectedService>> oldCache() {
        return Maybe.fromCallable(oldCache::get).toObservable()
                .filter(apps -> apps != null);
    }

    public Observable<List<ConnectableApp>> fresh() {

        // Keeps an app only if its link status is not UNKNOWN, or if it is Samsung Health and the
        // brand enables it; status() then resolves the UNKNOWN case. The link and unlink URLs stay
        // null when the DTO's method has no URL.
        Observable<List<ConnectableApp>> apps = newLinking.flatMap(dtos -> Observable.fromIterable(dtos)
                .filter(dto -> dto.getLinking().getStatus().getType() != ConnectedAppStatusDTO.Type.UNKNOWN
                        || isHealthEnabled(dto))
                .map(dto -> new ConnectableApp(dto.getTitle(),
                        dto.getName(),
                        dto.getIconPath(),
                        status(dto.getLinking().getStatus().getType() == ConnectedAppStatusDTO.Type.LINKED,
                                dto.getLinking().getStatus().getType() == ConnectedAppStatusDTO.Type.UNKNOWN),
                        dto.getLinking().getMethod().getUrl() != null
                                ? dto.getLinking().getMethod().getUrl().getLinkUrl()
                                : null,
                        dto.getLinking().getMethod().getUrl() != null
                                ? dto.getLinking().getMethod().getUrl().getUnlinkUrl()
                                : null,
                        dto.getLastSyncTime()))
                .toList().toObservable());
        // Every list that comes through overwrites the cache before it reaches downstream,
        // unfiltered and unsorted, so a later sortedCache reads the newest fetch.
        return NetworkUtils.ifOnline(apps, networkInfoProvider).doOnNext(cache::set);
    }

    private boolean isHealthEnabled(ConnectableAppDTO dto) {
        return ConnectableApp.S_HEALTH_SERVER_CODE.equalsIgnoreCase(dto.getName()) && brandConfig.isSHealthEnabled();
    }

    public Observable<List<ConnectedService>> oldFresh() {
        return NetworkUtils.ifOnline(oldLinkings, networkInfoProvider).doOnNext(oldCache::set);
    }

    static int compareSamsungHealthFirst(ConnectableApp app1, ConnectableApp app2) {
        if (app1.isSamsungHealth()) {
            return -1;
        }
        if (app2.isSamsungHealth()) {
            return 1;
        }
        return 0;
    }

    /**
     * With an empty name list the input comes back unchanged. Otherwise only apps whose server
     * code is in the list are kept, in their original order; for example, names [X] over apps
     * coded X, Y, X keeps both X apps.
     */
    private static Function<List<ConnectableApp>, List<ConnectableApp>> filteringFunction(List<String> names) {
        if (names.isEmpty()) {
            return connectableApps -> connectableApps;
        } else {
            return connectableApps -> connectableApps.stream()
                    .filter(item -> names.contains(item.getServerCode()))
                    .collect(Collectors.toList());
        }
    }

    /**
     * A linked app is always LINKED. An UNKNOWN entry, which fresh keeps only for enabled Samsung
     * Health, counts as LINKED when the Samsung Health use case reports interaction enabled; every
     * other case is UNLINKED.
     */
    private ConnectedAppStatus status(boolean linked, boolean service) {
        if (linked) {
            return ConnectedAppStatus.LINKED;
        } else if (service) {
            return sHealthConnectionUseCase.isSHealthInteractionEnabled()
                    ? ConnectedAppStatus.LINKED : ConnectedAppStatus.UNLINKED;
        }
        else {
            return ConnectedAppStatus.UNLINKED;
        }
    }
}
