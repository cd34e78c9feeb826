/*
 * Parcelable contract for storing a StatusCallback under a string id.
 */
package app.link.callback;

import android.os.Parcelable;

public interface CallbackRegistrar extends Parcelable {
    void registerCallback(String callbackId, StatusCallback callback);
}
