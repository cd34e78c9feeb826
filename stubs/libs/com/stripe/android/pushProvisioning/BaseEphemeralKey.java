// Stands in for BaseEphemeralKey of Stripe's issuing push provisioning library (served by no registry
// here): an ephemeral key of the Stripe API read from its JSON form, kept in a Parcel, with the card it
// is bound to (the first associated object). Only what the app's EphemeralKey and
// PushProvisioningActivity use.
package com.stripe.android.pushProvisioning;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class BaseEphemeralKey implements Parcelable {
    protected final long created;
    protected final String apiId;
    protected final long expires;
    protected final String object;
    protected final boolean liveMode;
    protected final String secret;
    protected final String createdUserId;
    protected final String cardId;

    protected BaseEphemeralKey(long created, String apiId, long expires, String object, boolean liveMode, String secret, String createdUserId, String cardId) {
        this.created = created;
        this.apiId = apiId;
        this.expires = expires;
        this.object = object;
        this.liveMode = liveMode;
        this.secret = secret;
        this.createdUserId = createdUserId;
        this.cardId = cardId;
    }

    protected BaseEphemeralKey(Parcel source) {
        this(source.readLong(), source.readString(), source.readLong(), source.readString(), source.readInt() == 1, source.readString(), source.readString(), source.readString());
    }

    String secret() {
        return secret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(created);
        dest.writeString(apiId);
        dest.writeLong(expires);
        dest.writeString(object);
        dest.writeInt(liveMode ? 1 : 0);
        dest.writeString(secret);
        dest.writeString(createdUserId);
        dest.writeString(cardId);
    }

    /**
     * Reads {"id", "object", "created", "expires", "livemode", "secret", "associated_objects": [{"type", "id"}]}.
     */
    static BaseEphemeralKey fromJson(JSONObject json, Factory factory) throws JSONException {
        JSONArray associated = json.getJSONArray("associated_objects");
        JSONObject card = associated.getJSONObject(0);
        return factory.create(json.getLong("created"), json.getString("id"), json.getLong("expires"), json.getString("object"), json.getBoolean("livemode"), json.getString("secret"), json.optString("created_user", null), card.getString("id"));
    }

    abstract static class Factory {
        abstract BaseEphemeralKey create(long created, String apiId, long expires, String object, boolean liveMode, String secret, String createdUserId, String cardId);
    }
}
