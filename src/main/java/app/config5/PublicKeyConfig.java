/*
 * Provides the bootstrap app id and public key as fixed strings through the shared INSTANCE, set
 * once at class load; the private constructor prevents any other instance.
 */
package app.config5;

import app.bootstrap2.BootstrapConfig;

public final class PublicKeyConfig implements BootstrapConfig {
    public static final PublicKeyConfig INSTANCE = new PublicKeyConfig();
    private static final String appId;
    private static final String publicKey;

    static {
        publicKey = "YOUR_PUBLIC_KEY";
        appId = "YOUR_APP_ID";
    }

    private PublicKeyConfig() {
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getPublicKey() {
        return publicKey;
    }
}
