/*
 * Singleton completion listener that ignores every call; the private constructor keeps INSTANCE
 * unique.
 */
package listeners;

final class NoOpCompletionListener implements CompletionListener {
   public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

   private NoOpCompletionListener() {
   }

   @Override
   public void onComplete() {
   }
}
