package c.c.b.a.e.a;

import android.os.Bundle;

/**
 * Stand-in for the ad SDK's adapter response data (the ad SDK is not rebuilt): adapter name,
 * latency, error and credentials.
 */
public final class bl2 {
    public final String b_4;
    public final long c;
    public final nk2 d;
    public final Bundle e;

    public bl2(String adapter, long latency, nk2 error, Bundle credentials) {
        this.b_4 = adapter;
        this.c = latency;
        this.d = error;
        this.e = credentials;
    }
}
