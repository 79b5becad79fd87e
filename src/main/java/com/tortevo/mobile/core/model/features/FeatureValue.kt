package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue

/** A feature built from its configuration: the fixed fields and the map of its own values. */
open class FeatureValue(
    protected val context: Context,
    private val id: String,
    private val type: String,
    private val group: String,
    private val state: State,
    val order: Int,
    val span: Int,
    protected val values: Map<String, Any?>
) : Feature {

    override fun id() = id

    override fun type() = type

    override fun group() = group

    override fun state() = state

    @Suppress("UNCHECKED_CAST")
    override fun title(): String =
        (values["title"] as? Map<String, String>)?.getLocalizedValue(context)?.takeIf(String::isNotEmpty) ?: type

    open fun icon(): String? = getStringSafety("iconUrl")

    /** The value under [key] when it is a string, else null. */
    fun getStringSafety(key: String): String? = values[key] as? String

    /**
     * Entries that aren't strings are dropped without failing.
     */
    protected fun getStringList(key: String): List<String>? = (values[key] as? List<*>)?.filterIsInstance<String>()
}
