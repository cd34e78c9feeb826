// Stands in for Google Pay's TapAndPay entry point (com.google.android.gms.tapandpay, a private SDK
// served by no registry here).
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

public final class TapAndPay {

    public static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";

    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;

    public static final int TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION = 3;
    public static final int TOKEN_STATE_ACTIVE = 5;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }
}
