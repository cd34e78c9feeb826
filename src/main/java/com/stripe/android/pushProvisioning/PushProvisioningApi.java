package com.stripe.android.pushProvisioning;

import okhttp3.HttpUrl;

/**
 * The card network's API that PushProvisioningActivity asks for the push-provisioning details: the
 * network's own, unless the environment the app talks to brings its own (as the network URL setting
 * does for the server).
 */
public final class PushProvisioningApi {

    public static HttpUrl baseUrl = HttpUrl.get("https://api.stripe.com/");

    private PushProvisioningApi() {
    }
}
