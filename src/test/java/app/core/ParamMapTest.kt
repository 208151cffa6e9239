/*
 * Exercises ParamMap: its diff against another map, copying the RawValue entries, export to JSON
 * under a flags argument, and a dump to the log that only happens at verbose level.
 */
package app.core

import android.util.Log
import com.group_ib.sdk.MobileSdkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ParamMapTest {
    private fun params(vararg entries: Pair<String, Any?>) = ParamMap().apply { putAll(entries) }

    @Test
    fun diffFromGivesRawValuesAndChangedKeys() {
        val raw = ParamMap.RawValue("7")
        // The result takes its values from the argument. b changed to 3 and c is new, so both are
        // kept. a is equal and n is null, so both drop out. gone exists only in the receiver and
        // is left out, while the receiver's RawValue r is carried over regardless.
        val diff = params("a" to "1", "b" to "2", "r" to raw, "gone" to "x")
            .diffFrom(params("a" to "1", "b" to "3", "c" to "4", "n" to null))
        // A RawValue equals nothing, itself included, so it is compared by identity.
        assertSame(raw, diff!!.remove("r"))
        assertEquals(mapOf("b" to "3", "c" to "4"), diff)
        // When only a null entry differs, diffFrom returns null rather than an empty map.
        assertNull(params("a" to "1").diffFrom(params("a" to "1", "n" to null)))
    }

    @Test
    fun copyMarkedEntriesKeepsOnlyRawValues() {
        val raw = ParamMap.RawValue("7")
        val copy = params("a" to "1", "r" to raw).copyMarkedEntries()
        assertEquals(setOf("r"), copy.keys)
        assertSame(raw, copy["r"])
        // With no RawValue at all, the copy is null rather than empty.
        assertNull(params("a" to "1").copyMarkedEntries())
    }

    @Test
    fun toJsonWithFlagsExportsTheKeysAllowedForEachFlag() {
        val map = params("SELinuxState" to "enforcing", "UptimeMillis" to ParamMap.RawValue("5"),
            "TimestampMillis" to null, "unlisted" to "x")
        // With -1, SELinuxState and UptimeMillis go out, the RawValue as its plain text. The null
        // TimestampMillis and the unlisted key are dropped.
        val plain = map.toJsonWithFlags(-1)
        assertEquals(setOf("SELinuxState", "UptimeMillis"), plain.keys().asSequence().toSet())
        assertEquals("enforcing", plain.getString("SELinuxState"))
        assertEquals("5", plain.getString("UptimeMillis"))
        // Flag 2 admits SELinuxState alone and replaces its value with the Base64 SHA-1 of its
        // bytes. Flag 4 admits none of these keys and, like an empty map, gives null.
        val hashed = map.toJsonWithFlags(2)
        assertEquals(1, hashed.length())
        assertEquals(CertificateInfo.sha1Base64("enforcing".toByteArray()), hashed.getString("SELinuxState"))
        assertNull(map.toJsonWithFlags(4))
        assertNull(ParamMap().toJsonWithFlags(-1))
    }

    @Test
    fun logDumpWritesNonNullEntriesOnlyAtVerbose() {
        val map = params("a" to "1", "n" to null)
        map.logDump("dumpTag", "queue")
        assertTrue(ShadowLog.getLogsForTag("dumpTag").isEmpty())
        // Verbosity is checked against MobileSdkService.TAG, while the dump goes under the tag
        // passed in: a title line, then one tab-indented key: value line for each non-null entry.
        ShadowLog.setLoggable(MobileSdkService.TAG, Log.VERBOSE)
        map.logDump("dumpTag", "queue")
        assertEquals(listOf("queue\n\ta: 1\n"), ShadowLog.getLogsForTag("dumpTag").map { it.msg })
    }
}
