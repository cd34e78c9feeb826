/*
 * Lets a thread block until a task reports any outcome. Each of the three callbacks counts down a
 * one-shot latch, and await returns once the latch opens.
 */
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class BlockingTaskListener implements TaskListener {
    private final CountDownLatch latch;

    /**
     * The access argument is unused. A count of one means the first callback releases every waiter
     * and later callbacks change nothing.
     */
    BlockingTaskListener(ConstructorAccess access) {
        this.latch = new CountDownLatch(1);
    }

    public final void await() {
        try {
            this.latch.await();
        } catch (Throwable thrown) {
            // Rethrows the checked InterruptedException without declaring it
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false if the timeout passes before any callback arrives. Unlike await(), this method
     * declares InterruptedException.
     */
    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(timeout, timeUnit);
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }

    /**
     * The cast to T is unchecked at runtime, so the original throwable propagates unchanged. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
