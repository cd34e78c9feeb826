/*
 * Declares a suspending loader that takes a b_2 value and returns its result through a Kotlin
 * continuation.
 */
package app.customersheet;

import Kb.b_2;

import kotlin.coroutines.Continuation;

public interface SessionLoader {

    Object loadSession(b_2 accountEditObservable, Continuation continuation);
}
