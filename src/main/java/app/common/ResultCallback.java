/*
 * Receives a result payload along with the source it came from.
 */
package app.common;

import app.core.ResultPayload;

public interface ResultCallback {
    void onResult(ResultSource source, ResultPayload payload);
}
