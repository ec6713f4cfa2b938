package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's error data (the ad SDK is not rebuilt): code, message, domain and
 * cause.
 */
public final class nk2 {
    public final int b_4;
    public final String c;
    public final String d;
    public final nk2 e;

    public nk2(int code, String message, String domain, nk2 cause) {
        this.b_4 = code;
        this.c = message;
        this.d = domain;
        this.e = cause;
    }
}
