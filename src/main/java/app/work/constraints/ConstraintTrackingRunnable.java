/*
 * Runnable that, while holding the lock on worker.g, calls worker.b() when worker.h_2 is true and
 * otherwise passes callback to worker.i.m.
 */
package app.work.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintTrackingRunnable implements Runnable {
  public final ConstraintTrackingWorker worker;
  public final c.c.c.a.a.a_2 callback;

  public ConstraintTrackingRunnable(ConstraintTrackingWorker worker, c.c.c.a.a.a_2 callback) {
    this.worker = worker;
    this.callback = callback;
  }

  @Override
  public void run() {
    synchronized (worker.g) {
      if (worker.h_2) {
        worker.b();
      } else {
        worker.i.m(callback);
      }
    }
  }
}
