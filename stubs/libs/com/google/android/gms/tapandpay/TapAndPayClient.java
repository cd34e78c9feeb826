// Stands in for Google Pay's TapAndPayClient (com.google.android.gms.tapandpay, a private SDK served
// by no registry here). No wallet is reachable from here: the stand-in keeps, for the process, the
// wallet it created and the tokens it issued. It answers with ids of this device, tokenizes every
// card it is given, and hands each result back to the calling activity's onActivityResult the way
// the wallet would. Until createWallet runs, the calls that need a wallet fail with the wallet's
// "no active wallet" status.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {

    private static final int NO_ACTIVE_WALLET = 15002;

    private static boolean walletCreated;
    private static final List<TokenInfo> tokens = new ArrayList<>();

    private final Context context;

    TapAndPayClient(Context context) {
        this.context = context;
    }

    public Task<String> getActiveWalletId() {
        if (!walletCreated) {
            return Tasks.forException(new ApiException(new Status(NO_ACTIVE_WALLET)));
        }
        return Tasks.forResult("wallet-" + deviceId());
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forResult(deviceId());
    }

    public void createWallet(Activity activity, int requestCode) {
        walletCreated = true;
        sendResult(activity, requestCode, new Intent());
    }

    public Task<List<TokenInfo>> listTokens() {
        if (!walletCreated) {
            return Tasks.forException(new ApiException(new Status(NO_ACTIVE_WALLET)));
        }
        synchronized (tokens) {
            return Tasks.forResult(new ArrayList<>(tokens));
        }
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        String tokenReferenceId = UUID.randomUUID().toString();
        synchronized (tokens) {
            tokens.add(new TokenInfo(request.getLastDigits(), tokenReferenceId, request.getDisplayName(),
                    request.getOpaquePaymentCard(), TapAndPay.TOKEN_STATE_ACTIVE));
        }
        sendResult(activity, requestCode, new Intent().putExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID, tokenReferenceId));
    }

    /** Finishes provisioning a token the wallet already holds: it becomes active. */
    public void pushProvision(Activity activity, String tokenReferenceId, String cardHolderName, String network,
                              byte[] opaquePaymentCard, int requestCode) {
        synchronized (tokens) {
            for (int i = 0; i < tokens.size(); i++) {
                TokenInfo token = tokens.get(i);
                if (token.getTokenReferenceId().equals(tokenReferenceId)) {
                    tokens.set(i, new TokenInfo(token.getLast4(), tokenReferenceId, cardHolderName,
                            opaquePaymentCard, TapAndPay.TOKEN_STATE_ACTIVE));
                    sendResult(activity, requestCode, new Intent().putExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID, tokenReferenceId));
                    return;
                }
            }
        }
        sendResult(activity, requestCode, Activity.RESULT_CANCELED, new Intent());
    }

    private static void sendResult(Activity activity, int requestCode, Intent data) {
        sendResult(activity, requestCode, Activity.RESULT_OK, data);
    }

    private static void sendResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The wallet's screen answers later, on the main thread, through the activity's onActivityResult.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private String deviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "device";
    }
}
