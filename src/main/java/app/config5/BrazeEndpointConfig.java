/*
 * Presents Braze connection settings as a LabelledValue through the shared INSTANCE: getLabel
 * returns the endpoint host and getValue the API key, both set once in the static initializer.
 */
package app.config5;

import analytics.braze.LabelledValue;

public final class BrazeEndpointConfig implements LabelledValue {
    public static final BrazeEndpointConfig INSTANCE = new BrazeEndpointConfig();
    private static final String apiKey;
    private static final String endpoint;

    static {
        endpoint = "customer.fra-01.braze.eu";
        apiKey = "YOUR_BRAZE_API_KEY";
    }

    private BrazeEndpointConfig() {
    }

    @Override
    public String getLabel() {
        return endpoint;
    }

    @Override
    public String getValue() {
        return apiKey;
    }
}
