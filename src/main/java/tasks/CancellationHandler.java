/*
 * Delivers a cancellation callback on a given executor when a finished task turns out to be
 * canceled. cancel() clears the listener so later deliveries are skipped. The static accessors
 * expose the listener and lock to CancellationRunnable, which runs on the executor.
 */
package tasks;

import java.util.concurrent.Executor;

final class CancellationHandler implements CancelableExecutor {
    private final Executor executor;

    private final Object lock;

    private OnCanceledListener listener;

    public CancellationHandler(Executor executor, OnCanceledListener onCanceledListener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    static OnCanceledListener getListener(CancellationHandler handler) {
        return handler.listener;
    }

    static Object getLock(CancellationHandler handler) {
        return handler.lock;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    /**
     * Tasks that are not canceled are ignored. The lock is released before the runnable is posted,
     * so cancel() can still clear the listener before that runnable executes.
     */
    @Override
    public final void execute(ResultTask task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancellationRunnable(this));
        }
    }
}
