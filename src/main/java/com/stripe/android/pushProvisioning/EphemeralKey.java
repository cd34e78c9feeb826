/*
 * Ephemeral key type for push provisioning that adds a cardId accessor over the field held by
 * BaseEphemeralKey. CREATOR rebuilds it from a Parcel. EphemeralKeyFactory is handed to
 * BaseEphemeralKey.fromJson, and PushProvisioningActivity casts the parsed key to this type.
 */
package com.stripe.android.pushProvisioning;

import android.os.Parcel;
import android.os.Parcelable;

final class EphemeralKey extends BaseEphemeralKey {
    private EphemeralKey(long created, String apiId, long expires, String object, boolean liveMode, String secret, String createdUserId, String cardId) {
        super(created, apiId, expires, object, liveMode, secret, createdUserId, cardId);
    }

    /**
     * Used as the card path segment when push provisioning details are requested.
     */
    String cardId() {
        return this.cardId;
    }

    private EphemeralKey(Parcel source) {
        super(source);
    }

    public static final Parcelable.Creator<EphemeralKey> CREATOR = new Parcelable.Creator<EphemeralKey>() {
        @Override
        public EphemeralKey createFromParcel(Parcel source) {
            return new EphemeralKey(source);
        }

        @Override
        public EphemeralKey[] newArray(int size) {
            return new EphemeralKey[size];
        }
    };

    static final class EphemeralKeyFactory extends BaseEphemeralKey.Factory {
        @Override
        EphemeralKey create(long created, String apiId, long expires, String object, boolean liveMode, String secret, String createdUserId, String cardId) {
            return new EphemeralKey(created, apiId, expires, object, liveMode, secret, createdUserId, cardId);
        }
    }
}
