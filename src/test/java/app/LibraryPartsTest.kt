/*
 * Robolectric tests for small parts around the ads and platform libraries: the API-level wrapper,
 * the shadow painter's colours, the measurement coroutines, the custom-tab session path and the
 * styleable attribute arrays. Two recording classes append what they receive to a calls list, so
 * each test checks arguments and call order together.
 */
package app

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.view.InputEvent
import android.view.MotionEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import android.content.ComponentName
import app.coroutines.InputEventCoroutine
import app.coroutines.Repository
import app.coroutines.StartupCoroutine
import app.coroutines.UriCoroutine
import app.res.styleable.StyleableAttrs
import app.sysinfo.SystemInfo
import app.ui.shadow.ShadowPainter
import com.google.android.gms.internal.ads.P7
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    /** A measurement client that records what it is handed. */
    private class RecordingMeasurementManager : MeasurementManager() {
        /**
         * Each register call appends "source" or "trigger" and then its arguments, flattened, so
         * one list shows both order and arguments.
         */
        val calls = mutableListOf<Any?>()
        override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {}
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            calls.addAll(listOf("source", attributionSource, inputEvent))
        }
        override suspend fun registerTrigger(trigger: Uri) {
            calls.addAll(listOf("trigger", trigger))
        }
        override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {}
        override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {}
        /**
         * The coroutine test expects StartupCoroutine to return exactly this 7.
         */
        override suspend fun getMeasurementApiStatus(): Int = 7
    }

    /** The ads SDK's custom-tab callback, recording what it is told. */
    private class RecordingCallback : P7 {
        /**
         * Each P7 method records one entry; f writes its relation and flag into the text as "f
         * <relation> <flag>".
         */
        val calls = mutableListOf<String>()
        override fun a() { calls += "a" }
        override fun c() { calls += "c" }
        override fun f(relation: Int, flag: Boolean) { calls += "f $relation $flag" }
    }

    @Test
    fun systemInfoGivesThePlatformApiLevel() {
        assertEquals(Build.VERSION.SDK_INT, SystemInfo.instance.version)
        // Besides matching SDK_INT, this pins the level the Robolectric runner emulates, so the
        // test breaks if that configured level changes.
        assertEquals(35, SystemInfo.instance.version)
    }

    @Test
    fun shadowPainterFadesBlack() {
        val painter = ShadowPainter()
        // The start, mid and end colours are black with falling alpha, ending fully transparent,
        // and the paint begins on the start colour.
        assertEquals(Color.argb(68, 0, 0, 0), painter.startColor)
        assertEquals(Color.argb(20, 0, 0, 0), painter.midColor)
        assertEquals(Color.argb(0, 0, 0, 0), painter.endColor)
        assertEquals(painter.startColor, painter.shadowPaint.color)
    }

    @Test
    fun coroutinesHandTheirWorkToTheMeasurementClient() = runBlocking {
        val client = RecordingMeasurementManager()
        val repository = Repository(client)
        val uri = Uri.parse("https://example.org/source")
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        // invoke(this) runs each coroutine body inside runBlocking's scope, so both calls finish
        // in order before the assertions.
        UriCoroutine(repository, uri).invoke(this)
        InputEventCoroutine(repository, uri, event).invoke(this)
        // UriCoroutine registers its Uri as a trigger, and then InputEventCoroutine registers the
        // Uri and the event as a source.
        assertEquals(listOf("trigger", uri, "source", uri, event), client.calls)
        assertEquals(7, StartupCoroutine(repository).invoke(this))
    }

    @Test
    fun sessionHoldsServiceCallbackComponentAndLock() {
        val service = a.CustomTabsServiceProxy()
        val component = ComponentName("org.example.browser", "org.example.browser.TabService")
        val callback = RecordingCallback()
        val session = p.CustomTabsClient(service, component).newSession(callback)!!
        assertSame(service, session.service)
        assertSame(callback, session.callback.callback)
        assertSame(component, session.componentName)
        assertTrue(session.lock != null)

        // The String form of CallbackRunnable reaches a(), the Bundle-only form reaches c(), and
        // RelationCallbackRunnable passes 2 and true to f.
        p.CallbackRunnable(session.callback, "extra", null).run()
        p.CallbackRunnable(session.callback, null).run()
        p.RelationCallbackRunnable(session.callback, 2, null, true, null).run()
        assertEquals(listOf("a", "c", "f 2 true"), callback.calls)
    }

    @Test
    fun sessionIsNullWhenTheServiceRefusesOrFails() {
        val service = a.CustomTabsServiceProxy()
        val component = ComponentName("org.example.browser", "org.example.browser.TabService")
        val callback = RecordingCallback()
        // The first session for this proxy and callback succeeds, and the test expects a second
        // request with the same callback to be refused, so newSession returns null.
        p.CustomTabsClient(service, component).newSession(callback)!!
        assertNull(p.CustomTabsClient(service, component).newSession(callback))

        // This proxy's newSession throws RemoteException, which exercises the catch path; that
        // path must also return null.
        val failing = object : a.CustomTabsServiceProxy() {
            override fun newSession(callback: p.SessionCallback): Boolean = throw RemoteException("service died")
        }
        assertNull(p.CustomTabsClient(failing, component).newSession(RecordingCallback()))
    }

    @Test
    fun styleableArraysAreAscending() {
        // Each public field of StyleableAttrs is read as a static IntArray and must already be in
        // ascending order, because obtainStyledAttributes expects sorted attribute arrays.
        for (field in StyleableAttrs::class.java.fields) {
            val ids = field.get(null) as IntArray
            assertEquals(field.name, ids.sorted(), ids.toList())
        }
    }
}
