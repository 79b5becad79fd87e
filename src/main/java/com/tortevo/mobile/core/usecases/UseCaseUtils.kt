package com.tortevo.mobile.core.usecases

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.TasksExecutor

object UseCaseUtils {

    /** The task is queued. */
    const val TASK_POSTED = 0

    /** Offline: the task is not run and the user is told. */
    const val NO_CONNECTION = 1

    /** Queues [task] when the device is online; otherwise shows the no-connection message. Returns [TASK_POSTED] or [NO_CONNECTION]. */
    @JvmStatic
    fun executeTaskIfConnectionAvailable(context: Context, tasksExecutor: TasksExecutor, task: Task<*>, notifyListeners: Boolean): Int {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that is not connected, counts as offline.
        if (connectivity.activeNetworkInfo?.isConnected != true) {
            // Toast needs a looper thread, so this is meant to be called from the main thread.
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
            return NO_CONNECTION
        }
        // Online only at this moment; a task that fails later is logged by TasksExecutor.
        tasksExecutor.postTask(task, notifyListeners)
        return TASK_POSTED
    }
}
