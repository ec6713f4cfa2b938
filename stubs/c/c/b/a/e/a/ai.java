package c.c.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's mediation listener (the ad SDK is not rebuilt): a is the remote
 * listener that takes the ad metadata.
 */
public final class ai {
    public final a_2 a;

    public ai(a_2 remote) {
        this.a = remote;
    }

    public interface a_2 {
        void i0(Bundle metadata) throws RemoteException;
    }
}
