/*
 * Covers small helpers one at a time under Robolectric: the TLS setup of one HTTPS connection,
 * SessionTask's hand-off of a session id, PermissionChecker, the names of ActivityStates codes,
 * and GrowableBuffer's growth. Each test checks what a helper leaves behind, such as a socket
 * factory, the shadow log or an array.
 */
package app.core

import android.Manifest
import android.util.Log
import com.group_ib.sdk.MobileSdkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URL
import javax.net.ssl.HttpsURLConnection

@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {
    @Test
    fun configureTlsSetsOnlyTheConnectionsFactoryAndPinningPasses() {
        // The process-wide defaults are saved first, so the finally block restores them even when
        // an assertion fails.
        val factory = HttpsURLConnection.getDefaultSSLSocketFactory()
        val verifier = HttpsURLConnection.getDefaultHostnameVerifier()
        try {
            // Either flag value must give the connection its own socket factory and leave both
            // static defaults alone. Pinning is expected to pass on this unconnected localhost
            // connection.
            for (flag in listOf(false, true)) {
                val connection = URL("https://localhost/").openConnection() as HttpsURLConnection
                ConnectionHelper.configureTls(connection, flag)
                assertNotSame(factory, connection.sslSocketFactory)
                assertSame(factory, HttpsURLConnection.getDefaultSSLSocketFactory())
                assertSame(verifier, HttpsURLConnection.getDefaultHostnameVerifier())
                assertTrue(ConnectionHelper.checkPinning(connection))
            }
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory)
            HttpsURLConnection.setDefaultHostnameVerifier(verifier)
        }
    }

    @Test
    fun sessionTaskHandsOnTheIdAndLogsAListenerThatThrows() {
        var session: String? = null
        // run calls the listener before it returns, so session already holds the id when it is
        // checked.
        SessionTask({ session = it }, "s-1").run()
        assertEquals("s-1", session)
        SessionTask({ throw IllegalStateException("listener failed") }, "s-2").run()
        // single() also shows that the first run logged nothing under this tag. The thrown
        // exception is caught and logged at ERROR, with the message starting on a fixed line
        // followed by the exception's text.
        val log = ShadowLog.getLogsForTag(MobileSdkService.TAG).single()
        assertEquals(Log.ERROR, log.type)
        assertTrue(log.msg.startsWith("Exception in SessionListener\njava.lang.IllegalStateException: listener failed"))
    }

    @Test
    fun permissionCheckerSeesGrantedPermissionsOnly() {
        val service = Robolectric.buildService(MobileSdkService::class.java).create().get()
        // Robolectric grants no runtime permission by default, so CAMERA is refused until the
        // shadow application grants it.
        assertFalse(PermissionChecker.hasPermission(service, Manifest.permission.CAMERA))
        shadowOf(service.application).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(PermissionChecker.hasPermission(service, Manifest.permission.CAMERA))
    }

    @Test
    fun activityStatesNameCodesOneToSevenAndThrowOutside() {
        val names = listOf("UNKNOWN", "CREATED", "STARTED", "RESUMED", "PAUSED", "STOPPED", "DESTROYED")
        // Codes 1 to 7 map in order to the seven names. The codes just outside that range, 0 and
        // 8, are expected to throw NullPointerException.
        assertEquals(names, (1..7).map { ActivityStates.stateName(it) })
        for (code in listOf(0, 8)) {
            assertThrows(NullPointerException::class.java) { ActivityStates.stateName(code) }
        }
    }

    @Test
    fun growableBufferGrowsKeepingItsBytes() {
        val buffer = GrowableBuffer()
        // A request for zero bytes allocates nothing: data stays null and the buffer is empty.
        buffer.ensureCapacity(0)
        assertNull(buffer.data)
        assertTrue(buffer.isEmpty)
        buffer.ensureCapacity(4)
        // The caller writes into data and sets length itself, and length 1 makes the buffer
        // non-empty.
        buffer.data[0] = 7
        buffer.length = 1
        assertFalse(buffer.isEmpty)
        // Growing from 4 to a request of 8 gives a 9-byte array with byte 0 still 7. A later
        // request of 2, below the current size, keeps the very same array.
        buffer.ensureCapacity(8)
        assertEquals(9, buffer.data.size)
        assertEquals(7.toByte(), buffer.data[0])
        val data = buffer.data
        buffer.ensureCapacity(2)
        assertSame(data, buffer.data)
    }
}
