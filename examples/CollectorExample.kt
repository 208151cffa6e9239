package examples

import android.os.Looper
import android.view.Display
import com.group_ib.sdk.MobileSdkService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager
import java.time.Duration

/** Starts the collector's service as the system would and prints what it collected. */
@RunWith(RobolectricTestRunner::class)
class CollectorExample {
    @Test
    fun collect() {
        val controller = Robolectric.buildService(MobileSdkService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        println("phases running: ${service.phases.keys}")
        // A virtual display appears; the display tracker hands its event over a second later.
        ShadowDisplayManager.addDisplay("w320dp-h240dp", Display.TYPE_VIRTUAL)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        synchronized(service.dataLock) {
            println("parameters: ${service.params.toJsonWithFlags(-1)}")
            println("parameters for hashed export: ${service.params.toJsonWithFlags(2)}")
            println("display events: ${service.displayEvents}")
        }
        println("cloud id (none cached or stored yet): ${service.cloudId}")
        controller.destroy()
        println("phases after destroy: ${service.phases.keys}")
    }
}
