package e.b.b.b.c.o;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brabeNex.apps.App;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * Static argument, state and thread checks, plus getters and setters for keys in the default
 * shared preferences.
 */
public final class n_2 {

    public static SharedPreferences a_4;

    /**
     * Throws unless the caller is on the main thread.
     */
    public static void d(String str) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Throws when the caller is on the main thread.
     */
    public static void g(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void b(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws unless the calling thread runs the handler's looper. A thread with no looper is named
     * "null current looper" in the message.
     */
    public static void c(Handler handler) {
        Looper myLooper = Looper.myLooper();

        if (myLooper != handler.getLooper()) {
            // 36 is the length of the fixed text: 18 + 17 + 1 characters.
            StringBuilder sb = new StringBuilder(36 + String.valueOf(handler.getLooper().getThread().getName()).length() + String.valueOf(myLooper != null ? myLooper.getThread().getName() : "null current looper").length());
            sb.append("Must be called on ");
            sb.append(handler.getLooper().getThread().getName());
            sb.append(" thread, but got ");
            sb.append(myLooper != null ? myLooper.getThread().getName() : "null current looper");
            sb.append(".");

            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * TextUtils.isEmpty rejects both null and "". The argument is returned, so the check can be
     * used inline.
     */
    public static String e(String obje) {
        if (TextUtils.isEmpty(obje)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else {
            return obje;
        }
    }

    public static String f(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else {
            return string;
        }
    }

    @EnsuresNonNull({"#1"})
    public static <T> T h(T t) {
        if (t != null) {
            return t;
        } else {
            StringBuilder sb = new StringBuilder(31);
            sb.append("null reference");
            throw new NullPointerException(sb.toString());
        }
    }

    @EnsuresNonNull({"#1"})
    public static <T> T i(T t, Object errorMessage) {
        if (t != null) {
            return t;
        } else {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Unlike a and b, these signal bad state with IllegalStateException.
     */
    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void k(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Caches the default preferences on first use. Being synchronized, concurrent first calls
     * share one instance.
     */
    public static synchronized SharedPreferences r() {
        SharedPreferences sharedPreferences = a_4;
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
            a_4 = sharedPreferences;
        }
        return sharedPreferences;
    }

    // Stored endpoint list is a JSON array; the default is used until one is saved.
    public static String l() {

        return r().getString("brabeNex_all_api_endpoint", "[\"http://203.0.113.10/api/\"," +
                "\"http://mirror1.example/api/\"," +
                "\"http://mirror2.example/api/\"," +
                "\"http://mirror3.example/api/\"," +
                "\"http://mirror4.example/api/\"," +
                "\"http://mirror5.example/api/\"," +
                "\"http://mirror6.example/api/\"," +
                "\"http://mirror7.example/api/\"," +
                "\"http://mirror8.example/api/\"," +
                "\"http://mirror9.example/api/\",\"http://mirror10.example/api/\"]");
    }

    /**
     * A saved value replaces the default list returned by l.
     */
    public static void w(String param) {
        r().edit().putString("brabeNex_all_api_endpoint", param).apply();
    }

    public static void x(int param) {
        r().edit().putInt("brabeNex_current_select_server_position", param).apply();
    }

    /**
     * Returns -1 when no server position has been stored.
     */
    public static int n() {
        return r().getInt("brabeNex_current_select_server_position", -1);
    }

    public static String t() {
        return r().getString("brabeNex_user_username", null);
    }

    public static String u() {
        return r().getString("brabeNex_user_pin_number", null);
    }

    public static String o() {
        return r().getString("brabeNex_geo_asn_number", null);
    }

    /**
     * Returns true until y stores false.
     */
    public static boolean v() {
        return r().getBoolean("brabeNex_speed_test_check", true);
    }

    public static void y(boolean param) {
        r().edit().putBoolean("brabeNex_speed_test_check", param).apply();
    }

    /**
     * Returns 0 when the key was never written.
     */
    public static long m() {
        return r().getLong("brabeNex_vpn_connect_time_start", 0);
    }

    public static long q() {
        return r().getLong("brabeNex_ONCE_A_DAY", 0);
    }

    /**
     * Writes the key that q reads. apply() updates memory at once and writes to disk later.
     */
    public static void B(long param) {
        r().edit().putLong("brabeNex_ONCE_A_DAY", param).apply();
    }

    public static void C(boolean param) {
        r().edit().putBoolean("brabeNex_user_duration_check", param).apply();
    }

    /**
     * Returns false until C stores true.
     */
    public static boolean s() {
        return r().getBoolean("brabeNex_user_duration_check", false);
    }

    public static String p() {
        return r().getString("brabeNex_mac_address_net_wifi", null);
    }

    /**
     * A null is ignored, so it cannot clear a stored value.
     */
    public static void z(String param) {
        if (param != null) {
            r().edit().putString("brabeNex_mac_address_net_wifi", param).apply();
        }
    }

    public static void A(long param) {
        r().edit().putLong("brabeNex_on_resume_last_count_time", param).apply();
    }
}
