package contextprovider;

import android.content.Context;

public interface ContextProvider {
   /**
    * Called once at start-up with the application context. Does nothing unless overridden.
    */
   default void init(Context context) {
   }
}
