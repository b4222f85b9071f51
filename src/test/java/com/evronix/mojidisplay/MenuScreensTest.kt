/*
 * Checks the screens opened from MainActivity's options menu under Robolectric. The privacy and
 * terms pages must load their asset HTML, and the licence list must match license.csv line for
 * line. It also checks how loadLicenses handles empty, normal and failing streams. Each test
 * builds a fresh MainActivity and opens the target screen through the menu.
 */
package com.evronix.mojidisplay

import android.app.Activity
import android.webkit.WebView
import android.widget.ListView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    /** Opens a screen the way the options menu item does. */
    private fun <T : Activity> openFromMenu(item: Int, screen: Class<T>): T {
        // Under Robolectric the menu click starts nothing; it only records the intent, which
        // nextStartedActivity hands back so the screen is built from that same intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(item)
        return Robolectric.buildActivity(screen, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * The shadow records the URL passed to loadUrl, so this is the page requested, not a rendered
     * one.
     */
    private fun loadedUrl(activity: Activity) =
        shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun privacyPolicyLoadsItsPage() {
        val activity = openFromMenu(R.id.priv, PrivacypolicyActivity::class.java)
        assertEquals("file:///android_asset/privacypolicy.html", loadedUrl(activity))
        assertTrue(activity.assets.open("privacypolicy.html").readBytes().isNotEmpty())
    }

    @Test
    fun termsLoadItsPage() {
        val activity = openFromMenu(R.id.ter, TermsActivity::class.java)
        assertEquals("file:///android_asset/terms.html", loadedUrl(activity))
        assertTrue(activity.assets.open("terms.html").readBytes().isNotEmpty())
    }

    @Test
    fun licencesListEveryLineOfTheCsv() {
        val activity = openFromMenu(R.id.own, OpenSourceLicenseActivity::class.java)
        val lines = activity.assets.open("license.csv").bufferedReader().readLines()
        val list = activity.findViewById<ListView>(R.id.licenseList)!!
        // Compares adapter items to CSV lines in order, so a dropped, repeated or reordered line
        // fails.
        assertEquals(lines, (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun loadLicensesNumbersLinesFromOneSkipsAnEmptyStreamAndKeepsLinesBeforeAReadError() {
        val activity = openFromMenu(R.id.own, OpenSourceLicenseActivity::class.java)
        // An empty stream must leave the list length unchanged.
        val before = activity.licenseLines.size
        activity.loadLicenses(ByteArrayInputStream(ByteArray(0)))
        assertEquals(before, activity.licenseLines.size)

        val out = ByteArrayOutputStream()
        val console = System.out
        // Captures the numbering loadLicenses prints; the finally block restores the console even
        // if the call throws.
        System.setOut(PrintStream(out, true))
        try {
            activity.loadLicenses(ByteArrayInputStream("first\nsecond".toByteArray()))
        } finally {
            System.setOut(console)
        }
        // With no final newline, "second" still counts, so the numbering is 1 then 2; blank lines
        // from the split are dropped.
        assertEquals(listOf("1: first", "2: second"), out.toString().lines().filter { it.isNotEmpty() })
        assertEquals(listOf("first", "second"), activity.licenseLines.takeLast(2))

        // A read error after the first line is printed, not thrown; the line read before it stays.
        val failing = object : InputStream() {
            // The bulk read returns "third\n" once, then throws when head runs dry, since -1 fails
            // the check; the single-byte read always throws.
            private val head = ByteArrayInputStream("third\n".toByteArray())
            override fun read(): Int = throw IOException("unreadable")
            override fun read(b: ByteArray, off: Int, len: Int) =
                head.read(b, off, len).takeIf { it > 0 } ?: throw IOException("unreadable")
        }
        activity.loadLicenses(failing)
        assertEquals(listOf("second", "third"), activity.licenseLines.takeLast(2))
    }
}
