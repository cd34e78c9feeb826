/*
 * Reads telemetry switches and sample rates from Firebase Remote Config on every call, with no
 * caching here. Each value therefore reflects whatever the remote config currently holds. Boolean
 * flags are returned exactly as read. Each sample rate is read as a double, narrowed to float, and
 * replaced by 0 if the read throws. Nothing in this class ties a rate to its matching flag, so
 * combining them is up to the caller.
 */
package app.feature.checks;
import com.google.firebase.remoteconfig.RemoteConfigKt;
import com.google.firebase.Firebase;

public final class DatadogConfig {
    public static final DatadogConfig INSTANCE = new DatadogConfig();

    private DatadogConfig() {
    }

    public final boolean isMainEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("datadog_main_enabled");
    }

    /**
     * If the read throws, this returns 0.0f instead of propagating the exception. The other three
     * rate getters use the same fallback.
     */
    public final float getTraceSampleRate() {
        try {
            return (float) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getDouble("datadog_trace_sample_rate");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public final float getLogsSampleRate() {
        try {
            return (float) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getDouble("datadog_logs_sample_rate");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * This key ends in _session_, unlike the other rate keys, so it must be matched exactly in the
     * remote config.
     */
    public final float getRumSampleRate() {
        try {
            return (float) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getDouble("datadog_rum_sample_rate_session");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public final float getSessionReplaySampleRate() {
        try {
            return (float) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getDouble("datadog_session_replay_sample_rate");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * Boolean reads are not wrapped in try, so an exception from Remote Config reaches the caller.
     */
    public final boolean isTraceEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("datadog_trace_enabled");
    }

    public final boolean isLogsEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("datadog_logs_enabled");
    }

    public final boolean isRumEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("datadog_rum_enabled");
    }

    public final boolean isSessionReplayEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("datadog_session_replay_enabled");
    }

    public final boolean isUserInteractionsEnabled() {
        return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getBoolean("datadog_user_interactions_enabled");
    }
}
