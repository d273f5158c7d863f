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
public class n_2Test {

    @Before
    public void freshPreferences() {
        // n_2 caches the preferences of the first App it sees; each test runs a new one.
        n_2.a_4 = null;
    }

    // Runs the task on a thread with no looper and returns what it threw.
    private static Throwable offMainThread(Runnable task) throws InterruptedException {
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        thread.start();
        thread.join();
        return thrown[0];
    }

    @Test
    public void settingsHaveTheirDefaultsAndKeepWhatIsSet() throws Exception {
        JSONArray endpoints = new JSONArray(n_2.l());
        assertEquals(11, endpoints.length());
        assertEquals("http://mirror10.example/api/", endpoints.getString(10));
        assertEquals(-1, n_2.n());
        assertTrue(n_2.v());
        assertFalse(n_2.s());
        assertEquals(0, n_2.m());
        assertEquals(0, n_2.q());
        assertNull(n_2.t());
        assertNull(n_2.u());
        assertNull(n_2.o());
        assertNull(n_2.p());

        n_2.w("[]");
        n_2.x(2);
        n_2.y(false);
        n_2.B(9L);
        n_2.C(true);
        n_2.z("mac");
        n_2.z(null);
        n_2.A(7L);
        assertEquals("[]", n_2.l());
        assertEquals(2, n_2.n());
        assertFalse(n_2.v());
        assertEquals(9L, n_2.q());
        assertTrue(n_2.s());
        assertEquals("mac", n_2.p());
        assertEquals(7L, PreferenceManager.getDefaultSharedPreferences(App.getContext())
                .getLong("brabeNex_on_resume_last_count_time", 0));
    }

    @Test
    public void checksThrowWhatTheirCommentsSay() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        String mainName = Looper.getMainLooper().getThread().getName();
        n_2.d("d");
        n_2.c(main);
        assertEquals("g", assertThrows(IllegalStateException.class, () -> n_2.g("g")).getMessage());
        assertEquals("d", offMainThread(() -> n_2.d("d")).getMessage());
        assertNull(offMainThread(() -> n_2.g("g")));
        assertEquals("Must be called on " + mainName + " thread, but got null current looper.",
                offMainThread(() -> n_2.c(main)).getMessage());
        HandlerThread worker = new HandlerThread("worker");
        worker.start();
        Handler other = new Handler(worker.getLooper());
        assertEquals("Must be called on worker thread, but got " + mainName + ".",
                assertThrows(IllegalStateException.class, () -> n_2.c(other)).getMessage());
        worker.quit();

        n_2.a(true);
        n_2.j(true);
        n_2.k(true, "k");
        assertThrows(IllegalArgumentException.class, () -> n_2.a(false));
        assertEquals("b", assertThrows(IllegalArgumentException.class, () -> n_2.b(false, "b")).getMessage());
        assertEquals("null", assertThrows(IllegalArgumentException.class, () -> n_2.b(false, null)).getMessage());
        assertThrows(IllegalStateException.class, () -> n_2.j(false));
        assertEquals("k", assertThrows(IllegalStateException.class, () -> n_2.k(false, "k")).getMessage());

        assertEquals("id", n_2.e("id"));
        assertEquals("id", n_2.f("id", "f"));
        assertEquals("Given String is empty or null",
                assertThrows(IllegalArgumentException.class, () -> n_2.e(null)).getMessage());
        assertEquals("f", assertThrows(IllegalArgumentException.class, () -> n_2.f("", "f")).getMessage());
        Object value = new Object();
        assertSame(value, n_2.h(value));
        assertSame(value, n_2.i(value, "i"));
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> n_2.h(null)).getMessage());
        assertEquals("i", assertThrows(NullPointerException.class, () -> n_2.i(null, "i")).getMessage());
    }
}
