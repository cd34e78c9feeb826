/*
 * Holds a LocalHolder created with a factory whose default result listener is
 * AccountEditBinding.INSTANCE, exposed through getStateFlow.
 */
package listeners;

import runtime.LocalHolder;
import runtime.Locals;

public abstract class ResultStateHolder {
   private static final LocalHolder stateFlow = Locals.localOf(ResultStateHolder::createDefaultListener);

   private static final ResultListener createDefaultListener() {
      return AccountEditBinding.INSTANCE;
   }

   public static final LocalHolder getStateFlow() {
      return stateFlow;
   }
}
