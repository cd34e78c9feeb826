// Stands in for Google Pay's TokenInfo (com.google.android.gms.tapandpay.issuer, a private SDK served
// by no registry here): one card token held in the wallet, as listTokens returns it.
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {

    private final String last4;
    private final String tokenReferenceId;
    private final String cardHolderName;
    private final byte[] opaquePaymentCard;
    private final int tokenState;

    public TokenInfo(String last4, String tokenReferenceId, String cardHolderName, byte[] opaquePaymentCard, int tokenState) {
        this.last4 = last4;
        this.tokenReferenceId = tokenReferenceId;
        this.cardHolderName = cardHolderName;
        this.opaquePaymentCard = opaquePaymentCard;
        this.tokenState = tokenState;
    }

    public String getLast4() {
        return last4;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public byte[] getOpaquePaymentCard() {
        return opaquePaymentCard;
    }

    public int getTokenState() {
        return tokenState;
    }
}
