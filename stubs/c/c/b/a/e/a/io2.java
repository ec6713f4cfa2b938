package c.c.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's interstitial internals (the ad SDK is not rebuilt): e is the remote
 * object that gives the ad metadata, or null.
 */
public final class io2 {
    public a_2 e;

    public interface a_2 {
        Bundle C() throws RemoteException;
    }
}
