/*
 * Does the class details screen's server and database work on one coroutine scope; each method
 * returns a subscription to the coroutine it starts. Loading is left to coroutine objects and
 * functions that are handed this use case. Booking calls the server, drops cached entries and
 * reloads the class; cancelling hands back the class that the cancel request returns.
 */
package com.tortevo.mobile.groupx.details.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.model.features.IFindAClassFeature
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.findaclass.dao.ClubPurchaseDao
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.client.exception.GroupXClassModificationException
import com.tortevo.mobile.groupx.details.presenter.ClassDetailsPresenterArguments
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedbackConverter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Loads a class and changes the member's booking; its parts are in this package's extensions. */
class ClassDetailsUseCase(
    val coroutineScope: CoroutineScope,
    val client: GroupXApi,
    val classesDao: ClassesDao,
    val context: Context,
    val companiesDao: CompaniesDao,
    val classForFeedbackDao: ClassForFeedbackScheduleDAO,
    val classForFeedbackConverter: ClassForFeedbackConverter,
    val networkProvider: Provider<NetworkInfo>,
    val clubPurchaseDao: ClubPurchaseDao,
    val systemUtils: ISystemUtils,
    val class2Feature: IFindAClass2Feature?,
    val classFeature: IFindAClassFeature?
) : IClassDetailsUseCase {

    override fun loadClassDetails(clubUuid: String, classId: String, forceLoad: Boolean, observer: UseCaseObserver<ClassDetailsPresenterArguments>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) {
            // forceLoad is passed on unchanged; the presenter sets it once it already holds
            // details.
            LoadClassDetailsDataCoroutine(this@ClassDetailsUseCase, clubUuid, classId, forceLoad, observer)()
        })

    override fun loadClass(classId: String, clubUuid: String, isPersonal: Boolean, forceLoad: Boolean, observer: UseCaseObserver<GroupXClass?>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) {
            // Personal sessions load by the schedule path, and other classes by the group class
            // path. Here classId comes before clubUuid, unlike in the other methods.
            if (isPersonal) loadMyScheduleClass(classId, observer, forceLoad, clubUuid)
            else loadGroupXClass(classId, observer, forceLoad, clubUuid)
        })

    override fun addToClass(clubUuid: String, classId: String, exerciserUuid: String, observer: UseCaseObserver<GroupXClass?>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) {
            // Waits for the booking before the cache is touched. A server error is rethrown as
            // GroupXClassModificationException, carrying the server's HTTP code and its error
            // message when there is one.
            runAsyncAwait(networkProvider) {
                try {
                    client.addToClass(clubUuid, classId, exerciserUuid)
                } catch (e: TortevoException) {
                    throw GroupXClassModificationException.fromTortevoException(e)
                }
            }
            // Dropped after the server accepts the booking and before the reload, so the reload
            // cannot be served the class or the club's class list as they were before.
            CacheStrategy.clearCacheByKey("loadGroupXClass$classId")
            CacheStrategy.clearCacheByKey("KEY_TASK_CLASSES_$clubUuid")
            // The loader gives the reloaded class to the observer; this block never calls onData
            // itself.
            LoadGroupXClassCoroutine(this@ClassDetailsUseCase, classId, clubUuid)(observer)
        })

    override fun removeFromClass(clubUuid: String, classId: String, exerciserUuid: String, observer: UseCaseObserver<GroupXClass>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) {
            // The class returned by removeFromClassResult goes straight to the observer.
            observer.onData(runAsyncAwait { removeFromClassResult(clubUuid, classId, exerciserUuid) })
        })

    /** Stores the class as the server gave it back, keeping its club, and returns it. */
    fun updateClassInDatabase(groupXClass: GroupXClass): GroupXClass {
        // Fills a missing club uuid from the stored class with the same id; it stays null when
        // none is stored. The given object is changed in place, then saved and returned.
        if (groupXClass.clubUuid == null) groupXClass.clubUuid = classesDao.getItem(groupXClass.id)?.clubUuid
        classesDao.save(groupXClass)
        return groupXClass
    }
}
