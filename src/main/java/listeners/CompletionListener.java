/*
 * Callback invoked with no arguments when something completes.
 */
package listeners;

public interface CompletionListener {
   void onComplete();
}
