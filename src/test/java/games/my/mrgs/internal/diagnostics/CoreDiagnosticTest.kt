/*
 * Checks CoreDiagnostic's watchdogs. Each arming call starts a timer for its test. If the matching
 * finishing call hasn't come by that test's checkTime, the reporter receives the test and a
 * snapshot of the diagnostic state. The lambda given to the constructor captures every report in a
 * list.
 */
package games.my.mrgs.internal.diagnostics

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import games.my.mrgs.internal.diagnostics.SelfDiagnostics.Tests
import games.my.mrgs.internal.lifecycle.ActivityLifecycleWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoreDiagnosticTest {
    private val reports = mutableListOf<Pair<Tests, Map<String, Any>?>>()
    /**
     * The reporter's middle argument isn't checked here.
     */
    private val diagnostic = CoreDiagnostic { test, _, snapshot -> reports += test to snapshot }

    // Each test with its arming and its finishing call.
    private val watchdogs = listOf(
        Triple(Tests.CORE_INITIALIZATION, diagnostic::onCoreInitializationCalled, diagnostic::onCoreInitializationFinished),
        Triple(Tests.TRACKING_SESSIONS, diagnostic::onSubscribeOnLifecycleCalled, diagnostic::onAppStartCalled),
        Triple(Tests.APPLICATION_RUN, diagnostic::onApplicationRunCalled, diagnostic::onApplicationRunRequestCalled))

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun eachWatchdogReportsItsTestWithTheSnapshotAfterItsCheckTime() {
        // The lifecycle watcher is registered and an activity is brought to resumed, so the
        // session_watcher dump ends with those three lifecycle lines.
        ApplicationProvider.getApplicationContext<Application>()
            .registerActivityLifecycleCallbacks(ActivityLifecycleWatcher.getInstance())
        Robolectric.buildActivity(Activity::class.java).setup()
        for ((test, arm, _) in watchdogs) {
            arm()
            // The clock stops 1 ms short of checkTime and then moves 1 ms more. The report must
            // come exactly then, and only once, measured from this arming even though the clock
            // keeps running across loop rounds.
            idle(test.checkTime - 1L)
            assertTrue(reports.isEmpty())
            idle(1)
            val (reported, snapshot) = reports.single()
            assertEquals(test, reported)
            assertEquals(setOf("init_provider", "session_watcher", "core", "application_run"), snapshot!!.keys)
            val dump = (snapshot["session_watcher"] as Map<*, *>)["dump"] as String
            assertTrue(dump.endsWith("Activity created\nActivity started\nActivity resumed"))
            reports.clear()
        }
    }

    @Test
    fun aFinishingCallBeforeTheCheckTimeCancelsItsWatchdog() {
        for ((_, arm, finish) in watchdogs) {
            arm()
            finish()
        }
        // Idling for the longest checkTime covers all three timers, which were armed at the same
        // moment.
        idle(Tests.values().maxOf { it.checkTime }.toLong())
        assertTrue(reports.isEmpty())
    }
}
