package com.tortevo.mobile.core.task

import android.content.Context

class TasksExecutor {
    companion object {
        private const val LAST_EXECUTION_TIMES = "tasks_last_execution_times"

        /** Forgets when a task of [taskClass] last ran, so that it runs again at its next chance. */
        @JvmStatic
        fun clearTaskLastExecutionTimeLegacy(context: Context, taskClass: Class<*>) {
            context.getSharedPreferences(LAST_EXECUTION_TIMES, Context.MODE_PRIVATE).edit().remove(taskClass.name).apply()
        }
    }
}
