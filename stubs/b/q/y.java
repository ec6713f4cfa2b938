package b.q;

import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad SDK's static log and check helpers (the ad SDK is not rebuilt).
 */
public class y {

    public static void X2(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void j3(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void g3(String message) {
        Log.i("Ads", message);
    }

    public static void l1(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void h(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
