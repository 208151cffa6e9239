package games.my.mrgs.internal.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Records the lifecycle events of the application's activities once registered with
 * Application.registerActivityLifecycleCallbacks; dump gives the latest of them.
 */
class ActivityLifecycleWatcher private constructor() : Application.ActivityLifecycleCallbacks {
    private val events = ArrayDeque<String>()

    private fun record(activity: Activity, event: String) = synchronized(events) {
        if (events.size == MAX_EVENTS) events.removeFirst()
        events.addLast("${activity.javaClass.simpleName} $event")
    }

    /** The recorded events, oldest first, one a line. */
    fun dump(): String = synchronized(events) { events.joinToString("\n") }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = record(activity, "created")
    override fun onActivityStarted(activity: Activity) = record(activity, "started")
    override fun onActivityResumed(activity: Activity) = record(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = record(activity, "paused")
    override fun onActivityStopped(activity: Activity) = record(activity, "stopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = record(activity, "destroyed")

    companion object {
        private const val MAX_EVENTS = 64
        private val instance = ActivityLifecycleWatcher()

        @JvmStatic
        fun getInstance(): ActivityLifecycleWatcher = instance
    }
}
