/*
 * Holds an executor, a continuation and a CompletionSource. On execute it posts an
 * ExecutorTaskRunnable for the finished task on that executor. The static accessors let that
 * runnable reach the continuation and the source.
 */
package tasks;

import java.util.concurrent.Executor;

final class ExecutorRegistration implements CancelableExecutor {
    private final Executor executor;

    private final Continuation callback;

    private final CompletionSource source;

    public ExecutorRegistration(Executor executor, Continuation continuation, CompletionSource completionSource) {
        this.executor = executor;
        this.callback = continuation;
        this.source = completionSource;
    }

    static Continuation getCallback(ExecutorRegistration registration) {
        return registration.callback;
    }

    static CompletionSource getSource(ExecutorRegistration registration) {
        return registration.source;
    }

    /**
     * Cancellation is not supported here, and every call throws UnsupportedOperationException.
     */
    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void execute(ResultTask task) {
        this.executor.execute(new ExecutorTaskRunnable(this, task));
    }
}
