package com.tortevo.mobile.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/** A LiveData of [transform] applied to each value of this one. */
fun <T, R> LiveData<T>.map(transform: (T) -> R): LiveData<R> = Transformations.map(this) { transform(it) }
