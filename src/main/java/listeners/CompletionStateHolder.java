/*
 * Holds a LocalHolder created with a factory whose default value is the no-op completion listener.
 */
package listeners;

import runtime.LocalHolder;
import runtime.Locals;

public abstract class CompletionStateHolder {
   private static final LocalHolder stateFlow = Locals.localOf(CompletionStateHolder::createDefaultCompletionListener);

   private static final CompletionListener createDefaultCompletionListener() {
      return NoOpCompletionListener.INSTANCE;
   }

   public static final LocalHolder getStateFlow() {
      return stateFlow;
   }
}
