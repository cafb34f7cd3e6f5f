/*
 * Checks the app's small helpers under Robolectric, each with fixed inputs against values worked
 * out by hand. A ripple's colour cannot be read through public calls, so shadowColor reads
 * RippleDrawable's private state by reflection. That check is therefore tied to the platform's
 * field names mState and mColor.
 */
package com.evmedor.camera_motion

import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.location.Location
import android.os.Bundle
import app.location.latitude as latitudeOf
import app.theme.RippleUtils
import app.theme.ThemeUtils
import app.util.MetaDataUtils
import collections.getOrImplicitDefaultNullable
import collections.withDefault
import collections.withIndex
import durations.toJavaDuration
import durations.toKotlinDurationValue
import mivenia.and
import mivenia.inv
import mivenia.or
import mivenia.xor
import network.api.CallTracker
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import java.util.LinkedList
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @Test
    fun byteAndShortBitwiseOperationsKeepTheirWidth() {
        // 0x0F is 00001111, so its inverse is 11110000, which is 0xF0. assertEquals compares a
        // boxed Byte, so a result widened to Int would not be equal.
        assertEquals(0xF0.toByte(), 0x0F.toByte().inv())
        // 00001111 and 00111010 keep only the shared bits, 00001010, which is 0x0A.
        assertEquals(0x0A.toByte(), 0x0F.toByte() and 0x3A.toByte())
        assertEquals(0xFF.toByte(), 0xF0.toByte() or 0x0F.toByte())
        assertEquals(0x7FFF.toShort(), 0xFFFF.toShort() xor 0x8000.toShort())
    }

    @Test
    fun durationsConvertBothWaysIncludingNegativeFractions() {
        // -1500 ms is -1.5 s, which java.time stores as -2 seconds plus 500,000,000 nanoseconds,
        // so the fraction has to come out right in both directions.
        assertEquals(java.time.Duration.ofMillis(-1500), (-1500).milliseconds.toJavaDuration())
        assertEquals((-1500).milliseconds, java.time.Duration.ofMillis(-1500).toKotlinDurationValue())
    }

    @Test
    fun iteratorsAndMapsWithDefaults() {
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(1, "b")), listOf("a", "b").iterator().withIndex().asSequence().toList())
        val lengths = mapOf("x" to 9, "none" to null).withDefault { it.length }
        // abc is absent, so the default gives its length, 3.
        assertEquals(3, lengths.getOrImplicitDefaultNullable("abc"))
        // none is present with a null value, which is returned as null rather than being replaced
        // by the default.
        assertEquals(null, lengths.getOrImplicitDefaultNullable("none"))
        // With stacked defaults a present key still gives 9, and in the next check an absent key
        // gets the outer default, 1, not 0.
        assertEquals(9, mapOf("x" to 9).withDefault { 0 }.withDefault { 1 }.getOrImplicitDefaultNullable("x"))
        assertEquals(1, mapOf("x" to 9).withDefault { 0 }.withDefault { 1 }.getOrImplicitDefaultNullable("y"))
        assertTrue(runCatching { mapOf<String, Int>().getOrImplicitDefaultNullable("y") }.isFailure)

        val two = object : collections.AbstractIterator<Int>() {
            var n = 0
            override fun computeNext() = if (n < 2) setNext(++n) else done()
        }
        // Asking hasNext twice must not use up a value, so the two next() calls still give 1 and
        // 2.
        assertTrue(two.hasNext() && two.hasNext())
        assertEquals(listOf(1, 2), listOf(two.next(), two.next()))
        assertFalse(two.hasNext())
        assertTrue(runCatching { two.next() }.exceptionOrNull() is NoSuchElementException)
    }

    @Test
    fun themeAndRippleHelpers() {
        assertTrue(ThemeUtils.isColorDark(Color.RED))
        assertFalse(ThemeUtils.isColorDark(Color.WHITE))
        // 0.3 times 255 is 76.5, which the helper must round to 77, and the RGB parts stay 1, 2,
        // 3.
        assertEquals(Color.argb(77, 1, 2, 3), ThemeUtils.adjustAlpha(Color.rgb(1, 2, 3), 0.3f))
        val ripple = RippleDrawable(ColorStateList.valueOf(Color.BLACK), ColorDrawable(Color.WHITE), null)
        RippleUtils.setRippleColor(ripple, Color.BLUE)
        assertEquals(Color.BLUE, shadowColor(ripple))
    }

    private fun shadowColor(ripple: RippleDrawable): Int {
        val field = RippleDrawable::class.java.getDeclaredField("mState").apply { isAccessible = true }.get(ripple)
        val colors = field.javaClass.getDeclaredField("mColor").apply { isAccessible = true }.get(field) as ColorStateList
        return colors.defaultColor
    }

    @Test
    fun metaDataReadersTellMissingFromSet() {
        val info = ApplicationInfo().apply { metaData = Bundle().apply { putInt("n", 7); putString("s", "v") } }
        assertEquals(7, MetaDataUtils.getIntMetaData("n", info))
        assertEquals(0, MetaDataUtils.getIntMetaData("n", null))
        assertEquals("v", MetaDataUtils.getStringMetaDataFromInfo("s", info))
        assertEquals("", MetaDataUtils.getStringMetaDataFromInfo("", info))
    }

    interface Api {
        @GET("x")
        fun x(): Call<Void>
    }

    @Test
    fun theCallTrackerCancelsWhatIsStillOpenAndKeepsIt() {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(OkHttpClient()).build().create(Api::class.java)
        val tracker = object : CallTracker {
            // Only getCalls is overridden, so addCall and onDestroy are CallTracker's own code,
            // working on this list.
            val tracked = LinkedList<Call<*>>()
            override fun getCalls() = tracked
        }
        tracker.addCall(api.x())
        tracker.addCall(api.x())
        tracker.onDestroy()
        // onDestroy cancels the calls but leaves both of them in the list.
        assertEquals(2, tracker.getCalls().size)
        assertTrue(tracker.getCalls().all { it.isCanceled })
    }

    @Test
    fun locationExtensionsReadTheCoordinates() {
        val here = Location("test").apply { latitude = 48.5 }
        // latitudeOf is app.location.latitude renamed on import. Under its own name, Location's
        // member property latitude would win over the extension.
        assertEquals(48.5, here.latitudeOf, 0.0)
    }
}
