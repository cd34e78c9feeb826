/*
 * Builds a client through a static creator that forbids a null result.
 */
package addresselement;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import java.util.Map;

import kc.h_2;

public abstract class ClientFactory implements Factory {
    public static h_2 createClient(Context context, String clientId, Map map, Map map2) {
        // checkNotNullFromProvides throws NullPointerException when the delegate returns null, and
        // the cast then narrows the result to h_2.
        return (h_2) Preconditions.checkNotNullFromProvides(Kc.F_2.a.b(context, clientId, map, map2));
    }
}
