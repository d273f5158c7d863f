/*
 * Robolectric tests for Utils. The first reads every preference getter's default from a fresh
 * store, then writes through the setters and reads the values back. The second runs the thread
 * checks on the main thread, on a plain thread with no looper and against a HandlerThread. It also
 * runs the argument, state, emptiness and null checks, and it asserts the exception type and
 * message that each check produces.
 */
package e.b.b.b.c.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brabeNex.apps.App;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Before
    public void freshPreferences() {
        // Utils caches the preferences of the first App it sees; each test runs a new one.
        Utils.preferences = null;
    }

    // Runs the task on a thread with no looper and returns what it threw.
    private static Throwable offMainThread(Runnable task) throws InterruptedException {
        // A one-slot array lets the lambda hand its Throwable back, because captured locals must
        // be effectively final.
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        thread.start();
        // join waits until the task has finished and makes its write to thrown[0] visible here; a
        // null result means the task returned without throwing.
        thread.join();
        return thrown[0];
    }

    @Test
    public void settingsHaveTheirDefaultsAndKeepWhatIsSet() throws Exception {
        // The default JSON array has eleven entries, so index 10 is the last mirror.
        JSONArray endpoints = new JSONArray(Utils.getApiEndpoints());
        assertEquals(11, endpoints.length());
        assertEquals("http://mirror10.example/api/", endpoints.getString(10));
        assertEquals(-1, Utils.getCurrentServerPosition());
        assertTrue(Utils.getSpeedTestCheck());
        assertFalse(Utils.getUserDurationCheck());
        assertEquals(0, Utils.getVpnConnectTimeStart());
        assertEquals(0, Utils.getOnceADay());
        assertNull(Utils.getUsername());
        assertNull(Utils.getPinNumber());
        assertNull(Utils.getGeoAsnNumber());
        assertNull(Utils.getMacAddress());

        Utils.setApiEndpoints("[]");
        Utils.setCurrentServerPosition(2);
        Utils.setSpeedTestCheck(false);
        Utils.setOnceADay(9L);
        Utils.setUserDurationCheck(true);
        Utils.setMacAddress("mac");
        // setMacAddress ignores null, so the read below still sees mac.
        Utils.setMacAddress(null);
        Utils.setOnResumeLastCountTime(7L);
        // apply() updates the in-memory store at once, so reads straight after the setters see the
        // new values without waiting for disk.
        assertEquals("[]", Utils.getApiEndpoints());
        assertEquals(2, Utils.getCurrentServerPosition());
        assertFalse(Utils.getSpeedTestCheck());
        assertEquals(9L, Utils.getOnceADay());
        assertTrue(Utils.getUserDurationCheck());
        assertEquals("mac", Utils.getMacAddress());
        // setOnResumeLastCountTime has no getter, so its key is read straight from the default
        // preferences.
        assertEquals(7L, PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .getLong("brabeNex_on_resume_last_count_time", 0));
    }

    @Test
    public void checksThrowWhatTheirCommentsSay() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        String mainName = Looper.getMainLooper().getThread().getName();
        // The test runs on the main looper's thread, so the main-thread checks pass here and
        // checkNotMainThread throws.
        Utils.checkMainThread("main");
        Utils.checkHandlerThread(main);
        assertEquals("not main", assertThrows(IllegalStateException.class, () -> Utils.checkNotMainThread("not main")).getMessage());
        assertEquals("main", offMainThread(() -> Utils.checkMainThread("main")).getMessage());
        assertNull(offMainThread(() -> Utils.checkNotMainThread("not main")));
        // A plain Thread has no looper, so myLooper is null and the message uses null current
        // looper in place of a thread name.
        assertEquals("Must be called on " + mainName + " thread, but got null current looper.",
                offMainThread(() -> Utils.checkHandlerThread(main)).getMessage());
        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        // The handler is bound to the worker's looper. Called from the main thread, the message
        // names worker as the required thread and the main thread as the one found.
        Handler other = new Handler(worker.getLooper());
        assertEquals("Must be called on worker thread, but got " + mainName + ".",
                assertThrows(IllegalStateException.class, () -> Utils.checkHandlerThread(other)).getMessage());
        // quit stops the worker's looper so that its thread can end.
        worker.quit();

        Utils.checkArgument(true);
        Utils.checkState(true);
        Utils.checkState(true, "state");
        assertThrows(IllegalArgumentException.class, () -> Utils.checkArgument(false));
        assertEquals("argument", assertThrows(IllegalArgumentException.class, () -> Utils.checkArgument(false, "argument")).getMessage());
        assertEquals("null", assertThrows(IllegalArgumentException.class, () -> Utils.checkArgument(false, null)).getMessage());
        assertThrows(IllegalStateException.class, () -> Utils.checkState(false));
        assertEquals("state", assertThrows(IllegalStateException.class, () -> Utils.checkState(false, "state")).getMessage());

        assertEquals("id", Utils.checkNotEmpty("id"));
        assertEquals("id", Utils.checkNotEmpty("id", "empty"));
        // checkNotEmpty rejects null with its fixed message, and rejects the empty string with the
        // message it is given.
        assertEquals("Given String is empty or null",
                assertThrows(IllegalArgumentException.class, () -> Utils.checkNotEmpty(null)).getMessage());
        assertEquals("empty", assertThrows(IllegalArgumentException.class, () -> Utils.checkNotEmpty("", "empty")).getMessage());
        Object value = new Object();
        // assertSame shows that the checks hand back the very object they were given.
        assertSame(value, Utils.checkNotNull(value));
        assertSame(value, Utils.checkNotNull(value, "missing"));
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> Utils.checkNotNull(null)).getMessage());
        assertEquals("missing", assertThrows(NullPointerException.class, () -> Utils.checkNotNull(null, "missing")).getMessage());
    }
}
