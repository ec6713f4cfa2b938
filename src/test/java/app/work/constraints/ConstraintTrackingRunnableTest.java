/*
 * Runs ConstraintTrackingRunnable over a ConstraintTrackingWorker and reads the worker's future
 * field i.a. It should hold RETRY when h_2 is set, and otherwise the passed callback, which is
 * stored only after the worker's lock g is free.
 */
package app.work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class ConstraintTrackingRunnableTest {
    private final ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
    private final c.c.c.a.a.a_2 callback = new c.c.c.a.a.a_2();

    @Test
    public void unmetConstraintsRetryTheWorker() {
        worker.h_2 = true;
        new ConstraintTrackingRunnable(worker, callback).run();
        assertEquals(ConstraintTrackingWorker.RETRY, worker.i.a);
    }

    @Test
    public void metConstraintsHandTheCallbackToTheWorkersFutureUnderItsLock() throws Exception {
        Thread runner = new Thread(new ConstraintTrackingRunnable(worker, callback));
        // While the test holds g, the runner must block: after the 200 ms wait it is still alive
        // and nothing has been stored.
        synchronized (worker.g) {
            runner.start();
            runner.join(200);
            assertTrue(runner.isAlive());
            assertNull(worker.i.a);
        }
        runner.join();
        assertSame(callback, worker.i.a);
    }
}
