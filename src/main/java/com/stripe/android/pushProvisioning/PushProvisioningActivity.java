/*
 * Adds an issuing card to the device wallet through the Tap and Pay client and hands back either a
 * token id or an error. onCreate reads the launcher arguments and collaborators. Each step then
 * starts from the previous step's completion callback, passing the wallet id, hardware id and
 * ephemeral key forward as arguments. A failing step calls finishWithError, which sets the result
 * and finishes the activity, so no later step is started. Each external call goes through a small
 * nested class that an intent extra can replace, and the final tokenize answer arrives in
 * onActivityResult.
 */
package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.lang.ref.WeakReference;

import app.link.callback.CallbackRegistrar;
import app.link.callback.StatusCallback;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import okhttp3.Callback;
import okhttp3.Call;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

/**
 * Push provisioning activity.
 *
 * It does the following, in order:
 *   - Retrieve the active wallet ID
 *   - Retrieve the stable hardware ID of the device
 *   - Retrieve an ephemeral key from the key provider
 *   - Get an encrypted payload from the stripe issuing API
 *   - Tokenize with Google using retrieved data.
 *
 * It is started using PushProvisioningLauncher.
 */
public class PushProvisioningActivity extends FragmentActivity {
    /**
     * Request code handed to pushTokenize; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int PUSH_TOKENIZE_REQUEST_CODE = 7000;
    /**
     * Result extra keys. PushProvisioningLauncher.PushProvisioningResult.fromIntent reads the two
     * error keys by the same literal names.
     */
    private static final String FIELD_EXTRA_ERROR_CODE = "errorCode";
    private static final String FIELD_EXTRA_ERROR_MESSAGE = "errorMessage";
    private static final String FIELD_EXTRA_CARD_TOKEN_ID = "cardTokenId";

    /**
     * Put into the result Intent as a Serializable extra under errorCode, so the caller reads it
     * back with bundle.get and a cast.
     */
    public enum ErrorCode {
        NO_STABLE_HARDWARE_ID,
        NO_ACTIVE_WALLET_FOUND,
        TAP_AND_PAY_UNAVAILABLE,
        EPHEMERAL_KEY_ERROR,
        PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR,
        CARD_CANCELED,
        CARD_TESTMODE,
        USER_CANCELED,
        UNKNOWN_ERROR,
    }

    private String customerId;
    private CallbackRegistrar keyProvider;
    private TapAndPayClient tapAndPayClient;
    private Logger2 logger;
    /**
     * Mirror the values last passed to setResult; only setActivityResult sets them.
     */
    Intent resultData;
    int resultCode;

    private Retriever stableHardwareIdRetriever;
    private Retriever activeWalletIdRetriever;
    private EphemeralKeyRetriever ephemeralKeyRetriever;
    private HttpCaller httpCaller;
    private PushTokenizeCaller pushTokenizeCaller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same client is shared by the wallet id, hardware id and tokenize calls.
        this.tapAndPayClient = TapAndPay.getClient(this);

        // Reads the args under the key that ActivityLauncher writes. customerId later becomes the
        // tokenize display name, and testMode switches debug logging on.
        PushProvisioningLauncher.PushProvisioningArgs args = (PushProvisioningLauncher.PushProvisioningArgs) getIntent().getExtras().getParcelable("extra_activity_args");
        customerId = args.customerId;
        keyProvider = args.keyProvider;
        logger = new Logger2(args.testMode, "StripePushProvisioning");

        // Each collaborator is read from an extra named after its class; when the extra is absent,
        // the default implementation is constructed.
        if ((stableHardwareIdRetriever = (Retriever) getIntent().getExtras().getParcelable("StableHardwareIdRetriever")) == null) {
            stableHardwareIdRetriever = new StableHardwareIdRetriever();
        }

        if ((activeWalletIdRetriever = (Retriever) getIntent().getExtras().getParcelable("ActiveWalletIdRetriever")) == null) {
            activeWalletIdRetriever = new ActiveWalletIdRetriever();
        }

        if ((ephemeralKeyRetriever = (EphemeralKeyRetriever) getIntent().getExtras().getParcelable("EphemeralKeyRetriever")) == null) {
            ephemeralKeyRetriever = new EphemeralKeyRetriever();
        }

        if ((httpCaller = (HttpCaller) getIntent().getExtras().getParcelable("HttpCaller")) == null) {
            httpCaller = new HttpCaller();
        }

        if ((pushTokenizeCaller = (PushTokenizeCaller) getIntent().getExtras().getParcelable("PushTokenizeCaller")) == null) {
            pushTokenizeCaller = new PushTokenizeCaller();
        }

        // Without a key provider no ephemeral key can be fetched, so the activity ends at once
        // with EPHEMERAL_KEY_ERROR.
        if (keyProvider != null) {
            start();
        } else {
            finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR, "No key provider passed to activity");
        }
    }

    /**
     * Start the process to invoke pushTokenize
     */
    public void start() {
        logger.logDebug("Initiating push provisioning");
        // Only the first step runs here; the rest of the chain continues from callbacks.
        retrieveActiveWalletId();
    }

    /**
     * Records the result in the fields as well as on the activity, so the outcome stays readable
     * after finish().
     */
    private void setActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
        setResult(resultCode, data);
    }

    /**
     * Error outcome: result code 500 with the ErrorCode and message extras. Finishing here ends
     * the chain, because no later step is started after this call.
     */
    private void finishWithError(ErrorCode errorCode, String errorMessage) {
        logger.logDebug("Failed with error " + errorCode + " message:" + errorMessage);
        Intent result = new Intent();
        result.putExtra(PushProvisioningActivity.FIELD_EXTRA_ERROR_CODE, errorCode);
        result.putExtra(PushProvisioningActivity.FIELD_EXTRA_ERROR_MESSAGE, errorMessage);
        setActivityResult(500, result);
        this.finish();
    }

    /**
     * Success outcome: RESULT_OK with the token id under cardTokenId.
     */
    private void finishWithToken(String tokenId) {
        logger.logDebug("Returning successful tokenization");
        Intent result = new Intent();
        result.putExtra(FIELD_EXTRA_CARD_TOKEN_ID, tokenId);
        setActivityResult(Activity.RESULT_OK, result);
        this.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the tokenize request is handled; any other request code is logged and leaves the
        // activity open.
        if (requestCode == PUSH_TOKENIZE_REQUEST_CODE) {
            logger.logDebug("onActivityResult - received result code " + resultCode);

            // RESULT_CANCELED maps to USER_CANCELED. RESULT_OK passes the extra_issuer_token_id
            // value on to the caller. Any other code becomes UNKNOWN_ERROR.
            if (resultCode == Activity.RESULT_CANCELED) {
                finishWithError(ErrorCode.USER_CANCELED, "User canceled the tokenization");
            } else if (resultCode == Activity.RESULT_OK) {
                logger.logDebug("onActivityResult - received card token id");

                finishWithToken(data.getStringExtra("extra_issuer_token_id"));
            } else {
                logger.logDebug("onActivityResult - received unexpected result code after pushTokenize " + resultCode);
                finishWithError(ErrorCode.UNKNOWN_ERROR, "Something went wrong while tokenizing");
            }
        } else {
            logger.logDebug("onActivityResult - received unexpected request code " + requestCode);
        }
    }

    private void retrieveActiveWalletId() {
        logger.logDebug("retrieveActiveWalletId - start");

        // On success the wallet id becomes the argument of retrieveStableHardwareId; failures are
        // mapped from the ApiException status code.
        activeWalletIdRetriever.retrieve(tapAndPayClient, new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful()) {
                    String walletId = (String) task.getResult();

                    logger.logDebug("retrieveActiveWalletId - Retrieved wallet ID");
                    retrieveStableHardwareId(walletId);
                } else {
                    // Handle failure
                    ApiException apiException = (ApiException) task.getException();
                    int statusCode = apiException.getStatusCode();

                    logger.logDebug("retrieveActiveWalletId - Got status code " + statusCode);

                    // Two status codes get their own ErrorCode. Any other code becomes
                    // UNKNOWN_ERROR with the code in the message, e.g. status 7 gives "Could not
                    // retrieve the active wallet ID - status code 7".
                    switch (statusCode) {
                        case 15009:
                            finishWithError(ErrorCode.TAP_AND_PAY_UNAVAILABLE, "'Tap and pay' API unavailable within Google services. Check that your app ID has been whitelisted by Google.");
                            break;
                        case 15002:
                            finishWithError(ErrorCode.NO_ACTIVE_WALLET_FOUND, "Could not find an active wallet");
                            break;
                        default:
                            finishWithError(ErrorCode.UNKNOWN_ERROR, "Could not retrieve the active wallet ID - status code " + statusCode);
                            break;
                    }
                }
            }
        });
    }

    /**
     * walletAccountId is carried forward unchanged, and the hardware id from this task goes to
     * retrieveEphemeralKey as the device id.
     */
    private void retrieveStableHardwareId(final String walletAccountId) {
        logger.logDebug("retrieveStableHardwareId - start");

        stableHardwareIdRetriever.retrieve(tapAndPayClient, new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful()) {
                    String hardwareId = (String) task.getResult();

                    logger.logDebug("retrieveStableHardwareId - Retrieved stable hardware ID");
                    retrieveEphemeralKey(hardwareId, walletAccountId);
                } else {
                    // Handle failure
                    finishWithError(ErrorCode.NO_STABLE_HARDWARE_ID, "Could not retrieve a stable hardware ID for this device");
                }
            }
        });
    }

    private void retrieveEphemeralKey(final String deviceId, final String walletAccountId) {
        logger.logDebug("retrieveEphemeralKey - start");

        // The key arrives as JSON text through onError, which parses it and continues the chain;
        // onResult is treated as a failure and reports the code and message it received.
        StatusCallback callback = new StatusCallback() {
            @Override
            public void onResult(int code, String message) {
                finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR, "Ephemeral key could not be retrieved - " + code + " - " + message);
            }

            @Override
            public void onError(String msg) {
                try {
                    // Parsing is handed the EphemeralKeyFactory so it can build this subclass; a
                    // JSONException ends the activity with EPHEMERAL_KEY_ERROR.
                    EphemeralKey key = (EphemeralKey) BaseEphemeralKey.fromJson(new JSONObject(msg), new EphemeralKey.EphemeralKeyFactory());

                    logger.logDebug("retrieveEphemeralKey - Retrieved ephemeral key");
                    retrievePushProvisioningDetails(deviceId, walletAccountId, key);
                } catch (JSONException e) {
                    finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR, "Ephemeral key could not be parse - JSONException - " + e);
                }
            }
        };

        // The same API version string is sent as the Stripe-Version header of the details request.
        ephemeralKeyRetriever.retrieveKey(keyProvider, callback, "2019-09-09", this, logger);
    }

    private void retrievePushProvisioningDetails(final String deviceId, final String walletAccountId, final EphemeralKey key) {
        logger.logDebug("getPushProvisioningDetails - start");

        // Only scheme, host and port are copied from the base URL, so any path on it is dropped.
        // The result has the form
        // /v1/issuing/cards/{cardId}/push_provisioning_details?android[wallet_account_id]=…&android[device_id]=…&expand[]=card&expand[]=cardholder.
        HttpUrl url = new HttpUrl.Builder()
                .scheme(PushProvisioningApi.baseUrl.scheme())
                .host(PushProvisioningApi.baseUrl.host())
                .port(PushProvisioningApi.baseUrl.port())
                .addPathSegment("v1")
                .addPathSegment("issuing")
                .addPathSegment("cards")
                .addPathSegment(key.cardId())
                .addPathSegment("push_provisioning_details")
                .addQueryParameter("android[wallet_account_id]", walletAccountId)
                .addQueryParameter("android[device_id]", deviceId)
                .addQueryParameter("expand[]", "card")
                .addQueryParameter("expand[]", "cardholder")
                .build();

        logger.logDebug("Retrieving push provisioning details");

        // The ephemeral key's secret is the bearer credential for this request.
        Request request = new Request.Builder()
                        .url(url)
                        .addHeader("Authorization", "Bearer " + key.secret())
                        .addHeader("Stripe-Version", "2019-09-09")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .get()
                        .build();

        httpCaller.enqueue(request, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so that a non-200 error message can
                // include it.
                String body = response.body().string();
                int statusCode = response.code();

                if (statusCode != 200) {
                    finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR, "Stripe servers responded with non-200 - code: " + statusCode + ", response:" + body);
                    return;
                }

                try {
                    JSONObject json = new JSONObject(body);
                    String encryptedContents = optNullableString(json, "contents");

                    // Missing or JSON-null contents is an error, raised before any card field is
                    // read.
                    if (encryptedContents == null) {
                        finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR, "Stripe servers replied with non-valid JSON - no contents");
                        return;
                    }

                    // card, cardholder, billing, address, livemode and brand are required: a
                    // missing one throws JSONException, which the catch reports as
                    // PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR. The address parts, name, phone,
                    // last4 and status may be null.
                    JSONObject card = json.getJSONObject("card");
                    JSONObject cardholder = json.getJSONObject("cardholder");
                    JSONObject address = cardholder.getJSONObject("billing").getJSONObject("address");

                    String line1 = optNullableString(address, "line1");
                    String line2 = optNullableString(address, "line2");
                    String city = optNullableString(address, "city");
                    String region = optNullableString(address, "state");
                    String postalCode = optNullableString(address, "postal_code");
                    String country = optNullableString(address, "country");
                    String cardName = optNullableString(cardholder, "name");
                    String phoneNumber = optNullableString(cardholder, "phone_number");
                    String last4 = optNullableString(card, "last4");
                    String cardStatus = optNullableString(card, "status");
                    boolean livemode = card.getBoolean("livemode");
                    // Lower-cased so that pushTokenize matches mastercard whatever case the server
                    // sends.
                    String brand = card.getString("brand").toLowerCase();

                    // The status check runs before the livemode check, so a canceled test card
                    // reports CARD_CANCELED and not CARD_TESTMODE.
                    if ("canceled".equals(cardStatus) || "lost".equals(cardStatus) || "stolen".equals(cardStatus)) {
                        finishWithError(ErrorCode.CARD_CANCELED, "Card has been canceled and cannot be provisioned");
                        return;
                    }

                    if (!livemode) {
                        finishWithError(ErrorCode.CARD_TESTMODE, "Card is a testmode card. Only livemode cards can be added to Google Pay.");
                        return;
                    }

                    logger.logDebug("getPushProvisioningDetails - retrieved encrypted content from Stripe");
                    pushTokenize(encryptedContents, line1, line2, city, region, postalCode, country, cardName, phoneNumber, last4, brand);
                } catch (JSONException e) {
                    finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR, "Stripe servers replied with non-valid JSON - " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishWithError(ErrorCode.PUSH_PROVISIONING_ENCRYPTED_PAYLOAD_ERROR, "Could not call Stripe server to retrieve push provisioning details - " + e.getMessage());
            }
        });
    }

    private void pushTokenize(String encryptedContents, String line1, String line2, String city, String region, String postalCode, String country, String cardName, String phoneNumber, String last4, String brand) {
        logger.logDebug("pushTokenize - start");

        // Address parts that optNullableString returned as null are passed to the builder as they
        // are.
        UserAddress address = UserAddress.newBuilder()
                .setAddress1(line1)
                .setAddress2(line2)
                .setCountryCode(country)
                .setLocality(city)
                .setAdministrativeArea(region)
                .setPostalCode(postalCode)
                .setName(cardName)
                .setPhoneNumber(phoneNumber)
                .build();

        int issuerTokenId;
        // Only the exact brand mastercard selects 3, and every other brand selects 4. The same
        // number is used for both network and token service provider.
        if (brand.equals("mastercard")) {
            issuerTokenId = 3;
        } else {
            issuerTokenId = 4;
        }

        // The encrypted contents are sent as the opaque card bytes, and customerId as the display
        // name.
        PushTokenizeRequest request = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(encryptedContents.getBytes())
                .setNetwork(issuerTokenId)
                .setTokenServiceProvider(issuerTokenId)
                .setLastDigits(last4)
                .setDisplayName(this.customerId)
                .setUserAddress(address)
                .build();

        // The answer to this call comes back through onActivityResult with
        // PUSH_TOKENIZE_REQUEST_CODE.
        pushTokenizeCaller.tokenize(tapAndPayClient, request, this, PUSH_TOKENIZE_REQUEST_CODE);
    }

    /**
     * isNull is true for both a missing key and an explicit JSON null, so both give null. For
     * example, {"line2": null} yields null rather than the text null.
     */
    private static String optNullableString(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        } else {
            return json.optString(key, null);
        }
    }

    /**
     * Common shape for the wallet id and hardware id lookups: each starts a Tap and Pay task and
     * attaches the listener, which receives a String result.
     */
    interface Retriever {
        void retrieve(TapAndPayClient client, OnCompleteListener completionListener);
    }

    static final class ActiveWalletIdRetriever implements Retriever {
        @Override
        public void retrieve(TapAndPayClient client, OnCompleteListener completionListener) {
            client.getActiveWalletId().addOnCompleteListener(completionListener);
        }
    }

    static final class StableHardwareIdRetriever implements Retriever {
        @Override
        public void retrieve(TapAndPayClient client, OnCompleteListener completionListener) {
            client.getStableHardwareId().addOnCompleteListener(completionListener);
        }
    }

    static class EphemeralKeyRetriever {
        /**
         * registerCallback runs on AsyncTask's shared background executor. Any Throwable it throws
         * is logged, and the activity is ended with EPHEMERAL_KEY_ERROR only if it is still
         * reachable through the weak reference.
         */
        public void retrieveKey(final CallbackRegistrar registrar, final StatusCallback callback, final String apiVersion, final PushProvisioningActivity activity, final Logger2 logger) {
            final WeakReference<PushProvisioningActivity> activityRef = new WeakReference<>(activity);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        registrar.registerCallback(apiVersion, callback);
                    } catch (Throwable e) {
                        logger.log("Could not retrieve ephemeral key", e);
                        PushProvisioningActivity activity = activityRef.get();
                        if (activity != null) {
                            activity.finishWithError(ErrorCode.EPHEMERAL_KEY_ERROR, "Error retrieving the ephemeral key: " + e.getMessage());
                        }
                    }
                }
            });
        }
    }

    static class HttpCaller {
        public void enqueue(Request request, Callback callback) {
            // A new OkHttpClient is made per call and enqueued through the Firebase Performance
            // OkHttp wrapper; the callback gets the response asynchronously.
            FirebasePerfOkHttpClient.enqueue(new OkHttpClient().newCall(request), callback);
        }
    }

    static class PushTokenizeCaller {
        /**
         * The last argument is the request code that comes back with the tokenize result.
         */
        public void tokenize(TapAndPayClient client, PushTokenizeRequest request, PushProvisioningActivity activity, int PUSH_TOKENIZE_REQUEST_CODE) {
            client.pushTokenize(activity, request, PUSH_TOKENIZE_REQUEST_CODE);
        }
    }

    /**
     * Writes to Logcat under the given tag only when enabled; onCreate ties that flag to the
     * launcher's testMode.
     */
    final static class Logger2 {
        private final boolean enabled;
        private final String tag;

        Logger2(boolean enabled, String tag) {
            this.enabled = enabled;
            this.tag = tag;
        }

        public void logDebug(String msg) {
            log(msg, null);
        }

        public void log(String msg, Throwable t) {
            if (enabled) {
                Log.d(tag, msg, t);
            }
        }
    }
}
