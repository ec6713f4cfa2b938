package androidx.work.impl.workers;

/**
 * Stand-in for WorkManager's constraint-tracking worker (the served work-runtime has none of these
 * members): g is its lock, h_2 says its constraints are unmet, i is its future and b() retries.
 */
public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object g = new Object();
    public volatile boolean h_2;
    public final c.c.c.a.a.a_2 i = new c.c.c.a.a.a_2();

    public void b() {
        i.m(RETRY);
    }
}
