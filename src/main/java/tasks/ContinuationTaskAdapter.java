/*
 * Bridges a continuation that returns a task into a CompletionSource. execute posts a
 * ContinuationRunnable on the stored executor. Once the returned task finishes, the three listener
 * callbacks copy its result, exception or cancellation into the source. getCallback and getSource
 * give the runnable access to the private fields.
 */
package tasks;

import java.util.concurrent.Executor;

final class ContinuationTaskAdapter implements OnSuccessListener, OnFailureListener, OnCanceledListener, CancelableExecutor {
    /**
     * Cancellation is not supported through this adapter, and every call throws.
     */
    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    private final Executor executor;

    private final Continuation callback;

    private final CompletionSource source;

    public ContinuationTaskAdapter(Executor executor, Continuation continuation, CompletionSource completionSource) {
        this.executor = executor;
        this.callback = continuation;
        this.source = completionSource;
    }

    static Continuation getCallback(ContinuationTaskAdapter adapter) {
        return adapter.callback;
    }

    static CompletionSource getSource(ContinuationTaskAdapter adapter) {
        return adapter.source;
    }

    @Override
    public final void execute(ResultTask task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onCanceled() {
        this.source.setCanceled();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.source.setException(exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.source.setResult(obj);
    }
}
