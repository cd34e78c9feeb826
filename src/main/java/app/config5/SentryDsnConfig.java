/*
 * Supplies a single fixed DSN string through MonitoringConfig via the shared INSTANCE; the private
 * constructor prevents other instances.
 */
package app.config5;

import app.monitoring.MonitoringConfig;

public final class SentryDsnConfig implements MonitoringConfig {
    public static final SentryDsnConfig INSTANCE = new SentryDsnConfig();
    private static final String dsn;

    static {
        dsn = "YOUR_SENTRY_DSN";
    }

    private SentryDsnConfig() {
    }

    @Override
    public String getDsn() {
        return dsn;
    }
}
