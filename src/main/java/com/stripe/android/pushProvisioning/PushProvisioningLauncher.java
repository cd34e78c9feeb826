/*
 * Launcher and argument types for PushProvisioningActivity. PushProvisioningLauncher starts the
 * activity from a fragment with request code 8000 and a PushProvisioningArgs, which travels in the
 * Intent as a Parcelable. PushProvisioningResult turns the result Intent back into the error code
 * and message the activity wrote.
 */
package com.stripe.android.pushProvisioning;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.link.callback.CallbackRegistrar;

import java.util.Objects;

public final class PushProvisioningLauncher extends ActivityLauncher {
    public PushProvisioningLauncher(Fragment fragment, PushProvisioningArgs pushProvisioningArgs) {
        super(fragment, PushProvisioningActivity.class, pushProvisioningArgs, 8000);
    }

    public final static class PushProvisioningArgs implements ActivityLauncher.LauncherArgs {
        final String customerId;
        final CallbackRegistrar keyProvider;
        final boolean testMode;

        public PushProvisioningArgs(String customerId, CallbackRegistrar keyProvider, boolean testMode) {
            // Constraint here is to force user to provide customerId and keyProvider
            this.customerId = Objects.requireNonNull(customerId);
            this.keyProvider = Objects.requireNonNull(keyProvider);
            this.testMode = testMode;
        }

        /**
         * Reads the fields in the order writeToParcel wrote them. The key provider's class name
         * comes first so its class loader can unparcel the provider, and an unknown class becomes
         * a RuntimeException.
         */
        public PushProvisioningArgs(Parcel source) {
            this.customerId = Objects.requireNonNull(source.readString());
            String className = Objects.requireNonNull(source.readString());

            try {
                this.keyProvider = (CallbackRegistrar) source.readParcelable(Class.forName(className).getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }

            // Written as 1 or 0, so any positive value means test mode.
            this.testMode = source.readInt() > 0;
        }

        public static final Parcelable.Creator<PushProvisioningArgs> CREATOR = new Parcelable.Creator<PushProvisioningArgs>() {
            @Override
            public PushProvisioningArgs createFromParcel(Parcel source) {
                return new PushProvisioningArgs(source);
            }

            @Override
            public PushProvisioningArgs[] newArray(int size) {
                return new PushProvisioningArgs[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(customerId);
            // The class name must precede the parcelable itself, because the Parcel constructor
            // reads them in that order.
            dest.writeString(keyProvider.getClass().getName());
            dest.writeParcelable(keyProvider, flags);
            dest.writeInt(testMode ? 1 : 0);
        }
    }

    public static final class PushProvisioningResult {
        public final PushProvisioningActivity.ErrorCode errorCode;
        public final String errorMessage;

        /**
         * Reads the errorCode and errorMessage extras; a success result sets neither, so both
         * fields come back null.
         */
        public static PushProvisioningResult fromIntent(Intent intent) {
            BaseBundle bundle = intent.getExtras();
            PushProvisioningActivity.ErrorCode errorCode = (PushProvisioningActivity.ErrorCode) bundle.get("errorCode");
            String errorMessage = bundle.getString("errorMessage");

            return new PushProvisioningResult(errorCode, errorMessage);
        }

        PushProvisioningResult(PushProvisioningActivity.ErrorCode errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }
}
