/*
 * A Parcelable string-to-string mapping, so it can be carried in Android bundles and intents.
 */
package app.token;

import android.os.Parcelable;

public interface TokenMapper extends Parcelable {
    String map(String str);
}
