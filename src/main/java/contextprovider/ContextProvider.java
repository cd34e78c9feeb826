package contextprovider;

import android.content.Context;

public interface ContextProvider {
   /**
    * The single accessor through which implementers supply their Context.
    */
   Context getContext();
}
