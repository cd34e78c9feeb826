/*
 * Receives a Throwable to report; extends Serializable, so implementations must be serializable.
 */
package app.analytics2;

import java.io.Serializable;

public interface ErrorReporter extends Serializable {
    void reportError(Throwable throwable);
}
