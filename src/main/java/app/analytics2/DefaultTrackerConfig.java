/*
 * Supplies fixed tracker settings behind TrackerConfig: the shared INSTANCE returns app id, key,
 * secret and version from static constants, and reads the system clock afresh on each timestamp
 * call.
 */
package app.analytics2;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DefaultTrackerConfig implements TrackerConfig {
    public static final DefaultTrackerConfig INSTANCE = new DefaultTrackerConfig();
    private static final String appId;
    private static final String key;
    private static final String secret;
    private static final String version;

    static {
        appId = "YOUR_APP_ID";
        key = "YOUR_API_KEY";
        secret = "YOUR_API_SECRET";
        version = "7";
    }

    private DefaultTrackerConfig() {
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getSecret() {
        return secret;
    }

    // Whole seconds, a dot, then the remaining milliseconds.
    @Override
    public String currentTimestamp() {
        long dateMillis = System.currentTimeMillis();
        long postStamp = TimeUnit.MILLISECONDS.toSeconds(dateMillis);
        // Subtracting the whole seconds back out leaves 0 to 999; for 5007 ms, postStamp is 5 and
        // preStamp 7.
        long preStamp = dateMillis - TimeUnit.SECONDS.toMillis(postStamp);
        // %03d pads the remainder, so 5007 ms becomes 5.007 rather than 5.7; Locale.ROOT keeps the
        // digits locale-independent.
        return String.format(Locale.ROOT, "%d.%03d", postStamp, preStamp);
    }

    @Override
    public String getKey() {
        return key;
    }
}
