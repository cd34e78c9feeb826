// Stands in for Google Pay's PushTokenizeRequest (com.google.android.gms.tapandpay.issuer, a private
// SDK served by no registry here): the card an issuer asks the wallet to tokenize.
package com.google.android.gms.tapandpay.issuer;

public final class PushTokenizeRequest {

    private final byte[] opaquePaymentCard;
    private final int network;
    private final int tokenServiceProvider;
    private final String lastDigits;
    private final String displayName;
    private final UserAddress userAddress;

    private PushTokenizeRequest(Builder builder) {
        this.opaquePaymentCard = builder.opaquePaymentCard;
        this.network = builder.network;
        this.tokenServiceProvider = builder.tokenServiceProvider;
        this.lastDigits = builder.lastDigits;
        this.displayName = builder.displayName;
        this.userAddress = builder.userAddress;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getDisplayName() {
        return displayName;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public static final class Builder {
        private byte[] opaquePaymentCard;
        private int network;
        private int tokenServiceProvider;
        private String lastDigits;
        private String displayName;
        private UserAddress userAddress;

        public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
            this.opaquePaymentCard = opaquePaymentCard;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setTokenServiceProvider(int tokenServiceProvider) {
            this.tokenServiceProvider = tokenServiceProvider;
            return this;
        }

        public Builder setLastDigits(String lastDigits) {
            this.lastDigits = lastDigits;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
            return this;
        }

        public PushTokenizeRequest build() {
            return new PushTokenizeRequest(this);
        }
    }
}
