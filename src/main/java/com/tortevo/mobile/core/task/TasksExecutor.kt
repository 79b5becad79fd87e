package com.tortevo.mobile.core.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import timber.log.Timber

/** Runs the app's tasks one after another off the main thread; listeners hear on the main thread when each ends. */
class TasksExecutor(private val context: Context) {

    /** [error] is null when the task succeeded; its result is then in `task.data`. */
    fun interface Listener {
        fun onTaskFinished(task: Task<*>, error: Throwable?)
    }

    /**
     * A single thread, so tasks run in the order they were posted and never two at once.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<Listener>()

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun removeListener(listener: Listener) {
        listeners -= listener
    }

    /** Queues [task]; with [notifyListeners] its end is told to the listeners. */
    fun postTask(task: Task<*>, notifyListeners: Boolean) {
        executor.execute {
            // The error is caught so that the listeners still hear the task ended, with the error
            // passed to them.
            val error = runCatching { task.execute(context) }.exceptionOrNull()
            error?.let { Timber.e(it, "%s failed", task.javaClass.simpleName) }
            // Listeners are called on the main thread. Without notifyListeners, a task's end, even
            // a failure, is only logged.
            if (notifyListeners) mainHandler.post { listeners.forEach { it.onTaskFinished(task, error) } }
        }
    }

    companion object {
        private const val LAST_EXECUTION_TIMES = "tasks_last_execution_times"

        /** Forgets when a task of [taskClass] last ran, so that it runs again at its next chance. */
        @JvmStatic
        fun clearTaskLastExecutionTimeLegacy(context: Context, taskClass: Class<*>) {
            // The task's entry is keyed by its class name; removing a key that is not there
            // changes nothing.
            context.getSharedPreferences(LAST_EXECUTION_TIMES, Context.MODE_PRIVATE).edit().remove(taskClass.name).apply()
        }
    }
}
