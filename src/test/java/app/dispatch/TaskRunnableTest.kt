/*
 * Robolectric tests of TaskRunnable, which takes up to four objects and a kind number and does the
 * work that kind selects when run. Each test builds what one kind expects, runs it on the test
 * thread and checks heard.
 */
package app.dispatch

import android.content.*
import android.content.pm.*
import android.net.Uri
import android.os.ParcelFileDescriptor as Fd
import androidx.car.app.*
import androidx.car.app.serialization.*
import androidx.car.app.utils.*
import androidx.lifecycle.*
import app.browser.*
import app.command.*
import app.controller.*
import app.media.*
import app.player.*
import app.scan.support.*
import app.collect.*
import app.convert.*
import app.events.*
import app.future.*
import app.model.*
import app.startup.*
import app.timeline.*
import java.io.File
import java.util.concurrent.*
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private fun run(a: Any?, b: Any?, c: Any?, k: Int) = TaskRunnable(a, b, c, k).run()
    private val heard = mutableListOf<Any?>()

    // A minimal provider whose openFile serves a new temp file containing glyphs; the other
    // methods return nothing.
    class FontProvider : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): Fd =
            Fd.open(File.createTempFile("font", "").apply { writeText("glyphs") }, Fd.MODE_READ_ONLY)
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun loadEmoji() {
        val pool = ThreadPoolExecutor(1, 1, 0, SECONDS, LinkedBlockingQueue()) { Thread(it, "pool") }
        run(EmojiLoaderTask(RuntimeEnvironment.getApplication()), object : LoadCallback {
            override fun onLoaded(font: ByteArray) { heard += String(font) + "@" + Thread.currentThread().name }
            override fun onFailed(error: Throwable) { heard += error.message }
        }, pool, 2)
        // The pool ends only if shut down after the load, as LoaderCallback does; the test fails
        // if that takes more than five seconds.
        assertTrue(pool.awaitTermination(5, SECONDS))
    }

    @Test fun emojiNoProvider() {
        loadEmoji(); assertEquals(listOf("EmojiCompat font provider not available on this device."), heard)
    }

    @Test fun emojiViaProviderOnPool() {
        val info = ProviderInfo().apply { authority = "fonts"; packageName = "fonts"; name = FontProvider::class.java.name }
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "fonts"; applicationInfo = ApplicationInfo() })
        pm.addOrUpdateProvider(info)
        pm.addIntentFilterForProvider(ComponentName("fonts", info.name), IntentFilter(EmojiConfigFactory.ACTION))
        Robolectric.buildContentProvider(FontProvider::class.java).create(info)
        loadEmoji(); assertEquals(listOf("glyphs@pool"), heard)
    }

    @Test fun errorWinsOverResponse() {
        val h = ResultHolder(object : ResultHolder.Callback {
            override fun onError(error: Throwable) { heard += error }
            override fun onResult(response: List<*>?) { heard += response }
        })
        // With an error only onError is called; with a null error, onResult gets the list.
        val e = Exception(); run(e, h, listOf(1), 0); run(null, h, listOf(1), 0)
        assertEquals(listOf(e, listOf(1)), heard)
    }

    @Test fun observerToFirstMatch() {
        val (a, b) = List(2) { w_2(o_2.CREATED) }
        val obs = object : D_2 {}
        // The observer is added only to the lifecycle of the first entry with id y, which is a; an
        // id with no match adds it nowhere.
        run(arrayListOf(LifecycleEntry("x", b), LifecycleEntry("y", a), LifecycleEntry("y", b)), obs, "y", 1)
        run(arrayListOf(LifecycleEntry("x", b)), obs, "z", 1)
        assertEquals(listOf(obs), a.observers); assertTrue(b.observers.isEmpty())
        val bad = object : p() { override fun j(observer: D_2) = throw IllegalArgumentException() }
        run(arrayListOf(LifecycleEntry("y", bad)), obs, "y", 1)
    }

    @Test fun commands() {
        val t = CommandTarget { heard += it.name; if (it.name == "bad") throw IllegalStateException() }
        val browser = BrowserService(t, true); val controller = ControllerService(t, false)
        val b = Runnable { heard += "b" }; val c = Runnable { heard += "c" }
        // For kinds 3 and 7 alike, b runs when the service's forBrowser is true and c runs when it
        // is false.
        run(browser, b, c, 3); run(BrowserService(t, false), b, c, 3)
        run(controller, b, c, 7); run(ControllerService(t, true), b, c, 7)
        val r = List(3) { SettableResult() }
        // The three-object constructor picks kind 4 for a BrowserService and 6 for a plain
        // ControllerService.
        TaskRunnable(browser, Command("play"), r[0]).apply { assertEquals(4, kind) }.run()
        TaskRunnable(controller, Command("stop"), r[1]).apply { assertEquals(6, kind) }.run()
        TaskRunnable(controller, Command("bad"), r[2]).run()
        assertEquals(listOf("b", "c", "c", "b", "play", "stop", "bad"), heard)
        // A dispatched command completes its result with null, and a throwing target completes it
        // exceptionally; getNow(1) would give 1 had nothing completed.
        assertEquals(listOf(null, null, true), listOf(r[0].getNow(1), r[1].getNow(1), r[2].isCompletedExceptionally))
    }

    @Test fun sessionToClient() {
        // Kind 5 passes the map entry's key and value to the client.
        run(android.support.v4.media.session.t_2(), BrowserClient { k, v -> heard += k to v }, mapOf("k" to 1).entries.first(), 5)
        assertEquals(listOf("k" to 1), heard)
    }

    @Test fun hostCallWhenCreated() {
        val call = b_2 { heard += "call"; null }
        run(w_2(o_2.CREATED), call, "c", 10); run(w_2(o_2.INITIALIZED), call, "c", 10)
        run(w_2(o_2.RESUMED), b_2 { throw f("x") }, "c", 10)
        // Only the CREATED run calls through, and a throw inside the call does not escape; the
        // three runs leave exactly two log entries under CarApp.Dispatch.
        assertEquals(listOf("call"), heard)
        assertEquals(2, ShadowLog.getLogsForTag("CarApp.Dispatch").size)
    }

    @Test fun hostCallReports() {
        val cb = object : IOnDoneCallback {
            override fun onSuccess(response: Any?) { heard += response }
            override fun onFailure(error: Throwable) { heard += error }
        }
        val bad = f("x"); val boom = IllegalStateException()
        // A returned value reaches onSuccess and bad reaches onFailure only; any other exception
        // reaches onFailure and is also rethrown, wrapped in a RuntimeException.
        run(cb, "c", b_2 { "ok" }, 11); run(cb, "c", b_2 { throw bad }, 11)
        assertSame(boom, assertThrows(RuntimeException::class.java) { run(cb, "c", b_2 { throw boom }, 11) }.cause)
        assertEquals(listOf("ok", bad, boom), heard)
    }

    @Test fun periodQueue() {
        val (a, b) = listOf("a", "b").map(::PeriodId)
        val core = PlayerCore(BasePlayer(listOf(Period(a), Period(b)), 1))
        // Kind 12 stores the list, with head a and selected b; current is b because currentIndex 1
        // plays b, and periodInfo follows it.
        val q = core.analytics.periodQueue; run(core, FixedListBuilder().add(a).add(b), b, 12)
        assertEquals(listOf(a, b, a, b, b, b), listOf(q.entries[0], q.entries[1], q.head, q.selected, q.current, q.periodInfo!!.id))
        q.current = a
        // An empty list with null leaves head, selected and the hand-set current as they were, and
        // periodInfo now follows a.
        run(core, FixedListBuilder(), null, 12)
        assertEquals(listOf(0, a, b, a, a), listOf(q.entries.size, q.head, q.selected, q.current, q.periodInfo!!.id))
    }

    @Test fun loadEvent() {
        // Kind 13 forwards the source's index and period id, with the data, to the listener.
        val data = LoadData(1); run(EventSource(2, PeriodId("a")), MediaEventListener { i, id, d -> heard.add(listOf(i, id, d)) }, data, 13)
        assertEquals(listOf(listOf(2, PeriodId("a"), data)), heard)
    }

    @Test fun recordActionOrListener() {
        val record = EventRecord("e"); val src = Source("btn", "play")
        // KeyMapper keys the source as type:name, here btn:play; kind 14 hands the record's event
        // to the action, and -1 hands it to the listener.
        TaskRunnable(record, KeyMapper, src, app.action.Action { k, e -> heard += "a $k $e" }, 14).run()
        val l = app.listener.Listener { k, e -> heard += "l $k $e" }
        run(record, src, l, -1)
        assertEquals(listOf("a btn:play e", "l btn:play e"), heard)
    }
}
