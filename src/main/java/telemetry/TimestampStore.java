/*
 * Saves a Timestamp directly, while loading is a Kotlin suspend-style call taking a Continuation.
 */
package telemetry;

import kotlin.coroutines.Continuation;

public interface TimestampStore
{
    void save(Timestamp timestamp);

    Object load(Continuation continuation);
}
