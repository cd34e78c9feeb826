package app.feature.checks;

public final class DatadogConfig {
    public static final DatadogConfig INSTANCE = new DatadogConfig();

    private DatadogConfig() {
    }

    /**
     * Boolean flags have no try/catch, unlike the rate getters, so read failures reach the caller.
     */
    public final boolean isMainEnabled() {
        return ua.a_2.a(ca.a_2.a).k("datadog_main_enabled");
    }

    /**
     * Any exception from the lookup or the float cast gives 0.0f; the other three rates use the
     * same fallback.
     */
    public final float getTraceSampleRate() {
        try {
            return (float) ua.a_2.a(ca.a_2.a).l("datadog_trace_sample_rate");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public final float getLogsSampleRate() {
        try {
            return (float) ua.a_2.a(ca.a_2.a).l("datadog_logs_sample_rate");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public final float getRumSampleRate() {
        try {
            // This key ends in _session, unlike the other rate keys.
            return (float) ua.a_2.a(ca.a_2.a).l("datadog_rum_sample_rate_session");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public final float getSessionReplaySampleRate() {
        try {
            return (float) ua.a_2.a(ca.a_2.a).l("datadog_session_replay_sample_rate");
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public final boolean isTraceEnabled() {
        return ua.a_2.a(ca.a_2.a).k("datadog_trace_enabled");
    }

    public final boolean isLogsEnabled() {
        return ua.a_2.a(ca.a_2.a).k("datadog_logs_enabled");
    }

    public final boolean isRumEnabled() {
        return ua.a_2.a(ca.a_2.a).k("datadog_rum_enabled");
    }

    public final boolean isSessionReplayEnabled() {
        return ua.a_2.a(ca.a_2.a).k("datadog_session_replay_enabled");
    }

    public final boolean isUserInteractionsEnabled() {
        return ua.a_2.a(ca.a_2.a).k("datadog_user_interactions_enabled");
    }
}
