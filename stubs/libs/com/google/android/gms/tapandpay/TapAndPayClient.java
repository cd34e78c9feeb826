// Stands in for Google Pay's TapAndPayClient (com.google.android.gms.tapandpay, a private SDK served
// by no registry here). No wallet is reachable from here: the stand-in answers with ids of this
// device and tokenizes every card it is given, handing the token back to the calling activity's
// onActivityResult the way the wallet would.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class TapAndPayClient {

    private final Activity activity;

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    public Task<String> getActiveWalletId() {
        return Tasks.forResult("wallet-" + deviceId());
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forResult(deviceId());
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        Intent data = new Intent().putExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID, UUID.randomUUID().toString());
        PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
        try {
            result.send(activity, Activity.RESULT_OK, null);
        } catch (PendingIntent.CanceledException e) {
            // The activity is gone; nobody waits for the token.
        }
    }

    private String deviceId() {
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "device";
    }
}
