/*
 * Counts the outcomes of a fixed number of tasks and completes one CompletionSource once every
 * task has reported. Each callback updates its counter under a shared lock and then checks whether
 * the sum has reached taskCount. When it has, a failure takes precedence over a cancellation, and
 * a cancellation takes precedence over success.
 */
package tasks;

import java.util.concurrent.ExecutionException;

final class AllTasksListener implements TaskListener {
    private final int taskCount;

    private final CompletionSource completionSource;

    private final Object lock;

    private int successCount;

    private int failureCount;

    private int cancelCount;

    private Exception exception;

    private boolean canceled;

    public AllTasksListener(int taskCount, CompletionSource completionSource) {
        this.taskCount = taskCount;
        this.completionSource = completionSource;
        this.lock = new Object();
    }

    /**
     * Callers hold lock. Completion fires only when the sum equals taskCount exactly. For example,
     * with taskCount 3, two successes and then one failure make the sum 3, so the source gets an
     * ExecutionException reading "1 out of 3 underlying tasks failed".
     */
    private final void checkComplete() {
        if (this.successCount + this.failureCount + this.cancelCount == taskCount) {
            if (exception != null) {
                completionSource.setException(new ExecutionException(failureCount + " out of " + taskCount + " underlying tasks failed", exception));
            } else if (canceled) {
                completionSource.setCanceled();
            } else {
                completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            ++cancelCount;
            canceled = true;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            ++failureCount;
            // Only the latest failure is kept as the cause, so each new failure overwrites the one
            // before.
            this.exception = exception;
            checkComplete();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            ++successCount;
            checkComplete();
        }
    }
}
