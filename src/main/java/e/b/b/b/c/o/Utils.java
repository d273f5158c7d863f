/*
 * Static precondition checks that throw IllegalArgumentException, IllegalStateException or
 * NullPointerException, together with thread checks against the main looper or a Handler's looper.
 * Typed getters and setters read and write "brabeNex_" keys in one default SharedPreferences
 * instance, which getPreferences creates lazily and caches. Every setter commits with apply().
 * When a key is absent, each getter returns a fixed default such as null, 0, -1 or true.
 */
package e.b.b.b.c.o;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.brabeNex.apps.App;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Utils {

    /**
     * Cache filled on the first call to getPreferences; every accessor below goes through that
     * method.
     */
    public static SharedPreferences preferences;

    /**
     * On a thread without a looper, myLooper() is null, which differs from the main looper, so the
     * check throws there too.
     */
    public static void checkMainThread(String str) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * The message names the handler's thread and the current one, and reports "null current
     * looper" when the caller has no looper.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();

        if (myLooper != handler.getLooper()) {
            throw new IllegalStateException("Must be called on "
                    + handler.getLooper().getThread().getName() + " thread, but got "
                    + (myLooper != null ? myLooper.getThread().getName() : "null current looper") + ".");
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; returning the argument lets the check be used
     * inline in an assignment.
     */
    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        } else {
            return string;
        }
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        } else {
            return string;
        }
    }

    /**
     * Returning the argument allows inline use, and the annotation tells the nullness checker that
     * the argument is non-null after the call.
     */
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        } else {
            throw new NullPointerException("null reference");
        }
    }

    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T t, Object errorMessage) {
        if (t != null) {
            return t;
        } else {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Unlike checkArgument, these signal bad state with IllegalStateException.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Synchronized so that concurrent first calls create and store only one instance; the local
     * copy avoids reading the field twice.
     */
    public static synchronized SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
            preferences = sharedPreferences;
        }
        return sharedPreferences;
    }

    // Stored endpoint list is a JSON array; the default is used until one is saved.
    public static String getApiEndpoints() {

        // The string is returned as stored, without parsing or validation.
        return getPreferences().getString("brabeNex_all_api_endpoint", "[\"http://203.0.113.10/api/\"," +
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
     * A saved value replaces the default list returned by getApiEndpoints.
     */
    public static void setApiEndpoints(String param) {
        getPreferences().edit().putString("brabeNex_all_api_endpoint", param).apply();
    }

    public static void setCurrentServerPosition(int param) {
        getPreferences().edit().putInt("brabeNex_current_select_server_position", param).apply();
    }

    public static int getCurrentServerPosition() {
        // -1 signals that no position has been saved.
        return getPreferences().getInt("brabeNex_current_select_server_position", -1);
    }

    public static String getUsername() {
        // Null means no username has been stored; getPinNumber and getGeoAsnNumber follow the same
        // rule.
        return getPreferences().getString("brabeNex_user_username", null);
    }

    public static String getPinNumber() {
        return getPreferences().getString("brabeNex_user_pin_number", null);
    }

    public static String getGeoAsnNumber() {
        return getPreferences().getString("brabeNex_geo_asn_number", null);
    }

    /**
     * Returns true until setSpeedTestCheck stores false.
     */
    public static boolean getSpeedTestCheck() {
        return getPreferences().getBoolean("brabeNex_speed_test_check", true);
    }

    public static void setSpeedTestCheck(boolean param) {
        getPreferences().edit().putBoolean("brabeNex_speed_test_check", param).apply();
    }

    public static long getVpnConnectTimeStart() {
        // Returns 0 when no start time has been stored.
        return getPreferences().getLong("brabeNex_vpn_connect_time_start", 0);
    }

    public static long getOnceADay() {
        return getPreferences().getLong("brabeNex_ONCE_A_DAY", 0);
    }

    /**
     * Writes the key that getOnceADay reads. apply() updates memory at once and writes to disk
     * later.
     */
    public static void setOnceADay(long param) {
        getPreferences().edit().putLong("brabeNex_ONCE_A_DAY", param).apply();
    }

    public static void setUserDurationCheck(boolean param) {
        getPreferences().edit().putBoolean("brabeNex_user_duration_check", param).apply();
    }

    /**
     * Returns false until setUserDurationCheck stores true.
     */
    public static boolean getUserDurationCheck() {
        return getPreferences().getBoolean("brabeNex_user_duration_check", false);
    }

    public static String getMacAddress() {
        return getPreferences().getString("brabeNex_mac_address_net_wifi", null);
    }

    public static void setMacAddress(String param) {
        // A null argument is ignored, so the stored address can't be cleared through this method.
        if (param != null) {
            getPreferences().edit().putString("brabeNex_mac_address_net_wifi", param).apply();
        }
    }

    /**
     * This class has no reader for this key.
     */
    public static void setOnResumeLastCountTime(long param) {
        getPreferences().edit().putLong("brabeNex_on_resume_last_count_time", param).apply();
    }
}
