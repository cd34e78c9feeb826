/*
 * A task completed by hand: complete() puts a null result into the task's own CompletionSource.
 * Each added listener is wrapped and registered on that source through TaskExecutors.executor.
 */
package tasks;

final class ManualTask extends Task {
    private final CompletionSource source;

    ManualTask() {
        this.source = new CompletionSource();
    }

    public final void complete() {
        // The result is always null; only the fact of completion matters.
        this.source.trySetResult(null);
    }

    @Override
    public final Task addListener(CompleteListener completeListener) {
        this.source.addOnCompleteListener(TaskExecutors.executor, new ManualTaskListener(this, completeListener));
        return this;
    }

    @Override
    public final boolean isComplete() {
        return this.source.isComplete();
    }
}
