/*
 * Runs MobileSdkService under Robolectric and checks four of its duties: passing connectivity
 * changes to every phase and to both message handlers, batching display events, loading the cloud
 * id from its store and later from a cache, and filling the device params at start. The main
 * looper only runs when a test idles it, so posted and delayed work waits for the test to move the
 * clock.
 */
package com.group_ib.sdk

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.view.Display
import app.core.DisplayTracker
import app.core.SdkLog
import app.core.ParamMap
import app.core.Phase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MobileSdkServiceTest {
    /**
     * Creates the service and delivers one start command, the path a started service takes.
     */
    private fun start() = Robolectric.buildService(MobileSdkService::class.java).create().startCommand(0, 1)

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun network(state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(
        null, ConnectivityManager.TYPE_WIFI, 0, true, state)

    @Test
    fun networkMonitorTellsEveryPhaseAndBothHandlersAndReleaseUnregisters() {
        val controller = start()
        val service = controller.get()
        val states = mutableListOf<Int>()
        val messages = mutableListOf<Int>()
        // The probe phase records every state code it is told.
        synchronized(service.phases) {
            service.phases["probe"] = object : Phase {
                override fun run() {}
                override fun release() {}
                override fun onStateChanged(state: Int) { states += state }
            }
        }
        // Both handlers run on the main looper and record into one list, so its order is the order
        // of delivery.
        service.handler = Handler(Looper.getMainLooper()) { messages += it.what; true }
        SdkLog.handler = Handler(Looper.getMainLooper()) { messages += it.what; true }
        try {
            val connectivity = shadowOf(service.getSystemService(ConnectivityManager::class.java))
            // The service registered exactly one network callback. The test calls it directly
            // after setting the active network the service will see.
            val callback = connectivity.networkCallbacks.single()
            connectivity.setActiveNetworkInfo(network(NetworkInfo.State.CONNECTED))
            callback.onAvailable(null)
            connectivity.setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED))
            callback.onLost(null)
            // the only network gone: no active network at all
            connectivity.setActiveNetworkInfo(null)
            callback.onLost(null)
            idle()
            // The phase gets one state for each callback, and both losses give the same code
            // whether the network is disconnected or gone. The two handlers together get only two
            // messages for the three callbacks.
            assertEquals(listOf(4, 8, 8), states)
            assertEquals(listOf(1, 3), messages)
            controller.destroy()
            assertTrue(connectivity.networkCallbacks.isEmpty())
        } finally {
            // SdkLog.handler is static, so it is reset even after a failed assertion and later
            // tests don't post to this test's list.
            SdkLog.handler = null
        }
    }

    @Test
    fun displayTrackerHandsOnVirtualDisplayEventsInOneBatch() {
        val service = start().get()
        var told = 0
        // Only calls that ask to send now are counted.
        service.dataObserver = MobileSdkService.DataObserver { sendNow -> if (sendNow) told++ }
        val a = ShadowDisplayManager.addDisplay("w100dp-h100dp", Display.TYPE_VIRTUAL)
        val b = ShadowDisplayManager.addDisplay("w100dp-h100dp", Display.TYPE_VIRTUAL)
        val displays = service.getSystemService(DisplayManager::class.java)
        shadowOf(displays.getDisplay(a)).setState(Display.STATE_OFF)
        ShadowDisplayManager.removeDisplay(b)
        // Nothing arrives at 999 ms. At 1000 ms all four events go out together in a single
        // observer call.
        idle(999)
        assertEquals(0, told)
        idle(1)
        assertEquals(1, told)
        val events = service.displayEvents
        val got = (0 until events.length()).map {
            val event = events.getJSONObject(it)
            event.getString("state") to event.getJSONObject(DisplayTracker.KEY_DISPLAY).getInt("id")
        }
        val added = DisplayTracker.STATE_ADDED
        val removed = DisplayTracker.STATE_REMOVED
        // Both adds come first, then a (switched off) and b (removed), each reported as
        // STATE_REMOVED.
        assertEquals(listOf(added to a, added to b, removed to a, removed to b), got)
    }

    @Test
    fun cloudIdComesFromTheStoreThenFromItsCacheFile() {
        val first = start()
        val service = first.get()
        assertNull(service.cloudId)
        // The store key is cfids followed by the SDK key, written while holding the store's lock.
        synchronized(service.store) { service.store.entries["cfids" + SdkConfig.sdkKey] = "cloud-1" }
        // Message 1 on the service handler makes the service take the id from the store. A second
        // service, started after the first is destroyed, reports the same id at once.
        service.handler.sendEmptyMessage(1)
        idle()
        assertEquals("cloud-1", service.cloudId)
        first.destroy()
        assertEquals("cloud-1", start().get().cloudId)
    }

    @Test
    fun collectorsFillTheParams() {
        val params = start().get().params
        assertTrue(params["SELinuxState"] in setOf("enforcing", "permissive", "disabled", "unknown"))
        for (key in listOf("UptimeMillis", "RealtimeElapsedNanos", "TimestampMillis")) {
            assertTrue(params[key] is ParamMap.RawValue)
        }
        // A RawValue's toString gives its text, here epoch milliseconds expected within the last
        // minute.
        val timestamp = params["TimestampMillis"].toString().toLong()
        assertTrue(System.currentTimeMillis() - timestamp in 0..60_000)
    }
}
