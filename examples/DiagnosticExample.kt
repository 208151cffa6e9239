package examples

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import games.my.mrgs.internal.diagnostics.CoreDiagnostic
import games.my.mrgs.internal.diagnostics.SelfDiagnostics.Tests
import games.my.mrgs.internal.lifecycle.ActivityLifecycleWatcher
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Arms the start-up diagnostic's three watchdogs, finishes one in time and prints the reports of the others. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticExample {
    @Test
    fun diagnose() {
        ApplicationProvider.getApplicationContext<Application>()
            .registerActivityLifecycleCallbacks(ActivityLifecycleWatcher.getInstance())
        val diagnostic = CoreDiagnostic { test, message, snapshot ->
            println("$test (after ${test.checkTime} ms): $message")
            snapshot?.forEach { (part, flags) -> println("  $part: $flags") }
        }
        diagnostic.onInitProviderCalled()
        diagnostic.onCoreInitializationCalled()
        diagnostic.onCoreInitializationFinished() // in time: no report
        diagnostic.onSubscribeOnLifecycleCalled() // no app start follows
        Robolectric.buildActivity(Activity::class.java).setup()
        diagnostic.onActivityResumeCalled()
        diagnostic.onApplicationRunCalled() // no request follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Tests.values().maxOf { it.checkTime }.toLong()))
    }
}
