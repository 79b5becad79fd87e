/*
 * Keeps one typed value as a JSON string in a private SharedPreferences file that every Preference
 * shares, converting both ways with BaseClient's mapper. Each instance holds at most one change
 * listener: subscribeOnUpdates drops any earlier one before registering, and unsubscribe removes
 * it.
 */
package com.tortevo.mobile.core.preference

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.tortevo.mobile.core.client.BaseClient

/** An [IPreference] kept as JSON under [key] in the app's preferences. */
class Preference<T>(context: Context, private val key: String, private val type: TypeReference<T>) : IPreference<T> {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    private var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun get(): T? = preferences.getString(key, null)?.let { BaseClient.mapper.readValue(it, type) }

    override fun set(value: T?) {
        // Setting null passes a null string to putString, which removes the key, so get() then
        // returns null.
        preferences.edit().putString(key, value?.let { BaseClient.mapper.writeValueAsString(it) }).apply()
    }

    override fun subscribeOnUpdates(callback: (IPreference.OnUpdate<T>) -> Unit) {
        unsubscribe()
        // The listener is kept in a field because SharedPreferences holds its listeners weakly. It
        // fires for every key in the file, so it filters on this one.
        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) {
                callback(
                    try {
                        // A read that fails to parse reaches the callback as Error instead of
                        // escaping from the listener.
                        IPreference.OnUpdate.Update(get())
                    } catch (e: Exception) {
                        IPreference.OnUpdate.Error(e)
                    }
                )
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unsubscribe() {
        listener?.let { preferences.unregisterOnSharedPreferenceChangeListener(it) }
        listener = null
    }

    companion object {
        const val FILE_NAME = "tortevo_preferences"

        /**
         * Lets callers write Preference<Type>(context, key), with the reified type captured as a
         * Jackson type reference.
         */
        inline operator fun <reified T> invoke(context: Context, key: String): Preference<T> =
            Preference(context, key, jacksonTypeRef<T>())
    }
}
