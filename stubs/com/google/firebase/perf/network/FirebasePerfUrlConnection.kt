// Stand-in for Firebase Performance's URL connection instrumentation, which is not served: the
// connection is handed back as it is, unmeasured. Only the member the app calls.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    /**
     * Firebase wraps HTTP connections to record timings; this returns them unwrapped.
     */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
