/*
 * Republishes the classes of one source, built by classesForSettings for the current filter
 * settings, and swaps that source when the settings change. onActive subscribes to preference
 * updates and applies the current settings, onInactive unsubscribes, and follow keeps the settings
 * and source fields in step.
 */
package com.tortevo.mobile.findaclass2.widget.upcoming.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

/**
 * The classes that [classesForSettings] gives for the stored filter settings; while observed, it
 * follows the settings: a change of them switches it to the classes of the new ones.
 */
class ClassesAccordingFiltersLiveData(
    private val feature: IFindAClass2Feature?,
    private val filtersPreference: IPreference<FilterSettings>,
    private val classesForSettings: (FilterSettings) -> LiveData<List<CanonicalClass>>
) : MediatorLiveData<List<CanonicalClass>>() {

    private var settings: FilterSettings? = null
    private var source: LiveData<List<CanonicalClass>>? = null

    override fun onActive() {
        filtersPreference.subscribeOnUpdates { update ->
            if (update is IPreference.OnUpdate.Update) follow(update.data ?: filtersPreference.getOrDefault(feature))
        }
        // Applied at once so observers get classes without waiting for a preference update.
        follow(filtersPreference.getOrDefault(feature))
        super.onActive()
    }

    override fun onInactive() {
        super.onInactive()
        filtersPreference.unsubscribe()
    }

    private fun follow(newSettings: FilterSettings) {
        // Equal settings keep the current source, so re-activation does not call
        // classesForSettings again.
        if (newSettings == settings) return
        settings = newSettings
        // Dropping the old source first stops stale classes from reaching value.
        source?.let { removeSource(it) }
        source = classesForSettings(newSettings).also { addSource(it) { classes -> value = classes } }
    }
}
