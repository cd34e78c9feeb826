// Stands in for Google's Instant Apps library (com.google.android.instantapps, served by no registry
// here), whose one member the Stripe SDK calls while it sets up its payment controller and 3DS2
// screens. An installed app is not an instant app: the platform's package manager answers, as it
// does from Android 8 on, and before that the answer is no.
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {

    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
