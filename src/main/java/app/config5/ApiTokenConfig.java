/*
 * Exposes one fixed token through AnalyticsConfig; the private constructor leaves the shared
 * INSTANCE as the only object.
 */
package app.config5;

import app.analytics4.AnalyticsConfig;

public final class ApiTokenConfig implements AnalyticsConfig {
    public static final ApiTokenConfig INSTANCE = new ApiTokenConfig();
    private static final String token;

    static {
        token = "YOUR_API_TOKEN";
    }

    private ApiTokenConfig() {
    }

    @Override
    public String getToken() {
        return token;
    }
}
