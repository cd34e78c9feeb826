/*
 * Read-only accessors for tracker identity, credentials, version and a formatted timestamp string.
 */
package app.analytics2;

public interface TrackerConfig {
    String getVersion();

    String getAppId();

    String getSecret();

    String currentTimestamp();

    String getKey();
}
