/*
 * Tracks which startup stages of the SDK have reported in, and uses delayed checks on the main
 * looper to report a failure when a stage starts but its closing signal does not arrive within
 * that test's check time. There are three such checks: core initialization, armed by
 * onCoreInitializationCalled and cancelled by onCoreInitializationFinished; session tracking,
 * armed by onSubscribeOnLifecycleCalled and cancelled by onAppStartCalled; and application run,
 * armed by the first onApplicationRunCalled and cancelled by the first
 * onApplicationRunRequestCalled. When a check fires, the listener gets the test, a message and a
 * snapshot of every flag. No method here resets a flag.
 */
package games.my.mrgs.internal.diagnostics

import android.os.Handler
import android.os.Looper
import games.my.mrgs.internal.diagnostics.SelfDiagnostics.Tests
import games.my.mrgs.internal.lifecycle.ActivityLifecycleWatcher

/**
 * The listener is invoked from the posted runnables, so it runs on the main thread, after the
 * stage's check time has passed without the matching cancel call.
 */
internal class CoreDiagnostic(val onTestFailedListener: (Tests, String?, Map<String, Any>?) -> Unit) {
    // Core diagnostic statuses
    private var isInitProviderCalled = false
    private var isInitProviderCalledWithApp = false
    private var isInitProviderInitializedWatcher = false
    private var noWatcherMissedEvent = false
    private var hasWatcherMissedOneEvent = false
    private var hasWatcherMissedTwoEvents = false
    private var hasWatcherMissedEventBlocked = false
    private var isCoreInitializationCalled = false
    private var isCoreInitializationFinished = false
    private var isSubscribeOnLifecycleCalled = false
    private var isOnAppStartCalled = false
    private var isOnActivityResumeCalled = false
    private var isApplicationRunCalled = false
    private var isApplicationRunWithDeviceIdCalled = false
    private var isApplicationRunRequestCalled = false
    private var isApplicationRunResponseSuccess = false
    private var isApplicationRunResponseFailed = false

    // Core diagnostic ui thread runners
    private var checkRunner: Handler = Handler(Looper.getMainLooper())

    // Core diagnostic timeout check runnables
    private val testCoreInitialization = Runnable { testCoreInitializationFailed() }
    private val testSubscribeOnLifecycle = Runnable { testSubscribeOnLifecycleFailed() }
    private val testApplicationRun = Runnable { testApplicationRunFailed() }

    /**
     * Builds a new nested map on each call, so a report shows flag values at the moment the
     * timeout fires. The watcher dump is also read at that moment. The outer map is mutable so
     * testApplicationRunFailed can add an extra key.
     */
    private fun collectDiagnostic(): MutableMap<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["init_provider"] = mutableMapOf(
            "init_called" to isInitProviderCalled,
            "with_application" to isInitProviderCalledWithApp,
            "session_watcher_initialization_called" to isInitProviderInitializedWatcher,
        )
        result["session_watcher"] = mutableMapOf(
            "no_missed_event" to noWatcherMissedEvent,
            "missed_one_event" to hasWatcherMissedOneEvent,
            "missed_two_events" to hasWatcherMissedTwoEvents,
            "missed_event_blocked" to hasWatcherMissedEventBlocked,
            "dump" to ActivityLifecycleWatcher.getInstance().dump()
        )
        result["core"] = mutableMapOf(
            "initialization_called" to isCoreInitializationCalled,
            "initialization_finished" to isCoreInitializationFinished,
            "session_tracking_subscribed" to isSubscribeOnLifecycleCalled,
            "on_app_start_called" to isOnAppStartCalled,
            "on_activity_resume_called" to isOnActivityResumeCalled
        )
        result["application_run"] = mutableMapOf(
            "called" to isApplicationRunCalled,
            "with_device_id" to isApplicationRunWithDeviceIdCalled,
            "request_called" to isApplicationRunRequestCalled,
            "response_success" to isApplicationRunResponseSuccess,
            "response_failed" to isApplicationRunResponseFailed
        )

        return result
    }

    /** InitProvider */
    fun onInitProviderCalled() {
        isInitProviderCalled = true
    }

    fun onInitProviderCalledWithApp() {
        isInitProviderCalledWithApp = true
    }

    fun initProviderInitializedWatcher() {
        isInitProviderInitializedWatcher = true
    }

    /** Processes */
    fun noMissedEvent() {
        noWatcherMissedEvent = true
    }

    fun missedOneEvent() {
        hasWatcherMissedOneEvent = true
    }

    fun missedTwoEvents() {
        hasWatcherMissedTwoEvents = true
    }

    fun missedEventBlocked() {
        hasWatcherMissedEventBlocked = true
    }

    /** Core */
    fun onCoreInitializationCalled() {
        isCoreInitializationCalled = true
        // Each call posts the runnable again. Handler.removeCallbacks in
        // onCoreInitializationFinished removes every pending post of it, so one finish call
        // cancels them all.
        checkRunner.postDelayed(
            testCoreInitialization,
            Tests.CORE_INITIALIZATION.checkTime.toLong()
        )
    }

    fun onCoreInitializationFinished() {
        isCoreInitializationFinished = true
        // If finish arrives after the timeout has fired, the failure has already been reported.
        // The flag still becomes true for any later snapshot.
        checkRunner.removeCallbacks(testCoreInitialization)
    }

    private fun testCoreInitializationFailed() {
        onTestFailedListener.invoke(
            Tests.CORE_INITIALIZATION,
            "core initialization was not finished",
            collectDiagnostic()
        )
    }

    fun onSubscribeOnLifecycleCalled() {
        isSubscribeOnLifecycleCalled = true
        checkRunner.postDelayed(
            testSubscribeOnLifecycle,
            Tests.TRACKING_SESSIONS.checkTime.toLong()
        )
    }

    /**
     * Only this call cancels the session-tracking check. onActivityResumeCalled records a flag but
     * leaves the timer running.
     */
    fun onAppStartCalled() {
        isOnAppStartCalled = true
        checkRunner.removeCallbacks(testSubscribeOnLifecycle)
    }

    fun onActivityResumeCalled() {
        isOnActivityResumeCalled = true
    }

    private fun testSubscribeOnLifecycleFailed() {
        onTestFailedListener.invoke(
            Tests.TRACKING_SESSIONS,
            "tracking session is broken",
            collectDiagnostic()
        )
    }

    /** ApplicationRun */
    fun onApplicationRunCalled() {
        // The guard makes repeat calls no-ops, so the timer starts once, counted from the first
        // call.
        if (!isApplicationRunCalled) {
            isApplicationRunCalled = true
            checkRunner.postDelayed(
                testApplicationRun,
                Tests.APPLICATION_RUN.checkTime.toLong()
            )
        }
    }

    fun onApplicationRunWithDeviceIdCalled() {
        isApplicationRunWithDeviceIdCalled = true
    }

    fun onApplicationRunRequestCalled() {
        // Only the first request call cancels the check. Later calls change nothing, even if the
        // check was re-armed in between.
        if (!isApplicationRunRequestCalled) {
            isApplicationRunRequestCalled = true
            checkRunner.removeCallbacks(testApplicationRun)
        }
    }

    /**
     * The server response is added only when it is non-null and non-empty. The runnable calls this
     * with no argument, so the default null applies there.
     */
    private fun testApplicationRunFailed(serverResponse: String? = null) {
        val diagnostic: MutableMap<String, Any> = collectDiagnostic()
        if (!serverResponse.isNullOrEmpty()) {
            diagnostic["application_run_server_response"] = serverResponse
        }
        onTestFailedListener.invoke(
            Tests.APPLICATION_RUN,
            "applicationRun was not sent",
            diagnostic
        )
    }
}
