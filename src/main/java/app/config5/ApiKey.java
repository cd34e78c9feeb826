package app.config5;

/**
 * Stripe publishable keys, one per Stripe account the app pays through.
 */
public enum ApiKey {
    STRIPE_GARVENO("YOUR_STRIPE_GARVENO_KEY"),
    STRIPE_DALDEVEL("YOUR_STRIPE_DALDEVEL_KEY");

    private final String key;

    ApiKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
