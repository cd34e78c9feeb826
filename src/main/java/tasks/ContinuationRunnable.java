/*
 * Runs a continuation callback against a finished task on the adapter's executor, then chains the
 * task it returns into the adapter's CompletionSource. Exceptions thrown by the callback fail the
 * source directly. Otherwise the adapter is registered as success, failure and cancel listener on
 * the returned task, so that task's outcome is forwarded.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

final class ContinuationRunnable implements Runnable {
    final ContinuationTaskAdapter adapter;

    final ResultTask task;

    ContinuationRunnable(ContinuationTaskAdapter continuationTaskAdapter, ResultTask task) {
        this.adapter = continuationTaskAdapter;
        this.task = task;
    }

    @Override
    public final void run() {
        ResultTask nextTask;
        try {
            nextTask = (ResultTask) ContinuationTaskAdapter.getCallback(this.adapter).then(this.task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ContinuationTaskAdapter.getSource(this.adapter).setException((Exception) e.getCause());
                return;
            }
            ContinuationTaskAdapter.getSource(this.adapter).setException(e);
            return;
        } catch (Exception e) {
            ContinuationTaskAdapter.getSource(this.adapter).setException(e);
            return;
        }
        // The continuation must return a task. A null return is reported as a failure through the
        // adapter.
        if (nextTask == null) {
            this.adapter.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        final ContinuationTaskAdapter continuationTaskAdapter = this.adapter;
        // Callbacks on nextTask run on the shared listenerExecutor, not on the executor that ran
        // the continuation.
        Executor executor = TaskExecutors.listenerExecutor;
        nextTask.addOnSuccessListener(executor, continuationTaskAdapter);
        nextTask.addOnFailureListener(executor, this.adapter);
        nextTask.addOnCanceledListener(executor, this.adapter);
    }
}
