package c.c.b.a.c;

import android.os.IBinder;

/**
 * Stand-in for the ad SDK's object wrapper (the ad SDK is not rebuilt): i1 gives the local object
 * behind a binder.
 */
public interface a_2 {

    class a_3 {
        public static a_2 i1(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
