/*
 * Holds a Context given at construction and declares no members.
 */
package com.tortevo.mobile.core.task

import android.content.Context

class TasksObservable(private val context: Context)
