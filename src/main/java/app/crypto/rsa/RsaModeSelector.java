/*
 * Maps an encrypt flag to a service purpose, ENCRYPTION when true and DECRYPTION otherwise.
 */
package app.crypto.rsa;

import org.bouncycastle.crypto.CryptoServicePurpose;

abstract class RsaModeSelector {
    static CryptoServicePurpose select(boolean isEncrypt) {
        return isEncrypt ? CryptoServicePurpose.ENCRYPTION : CryptoServicePurpose.DECRYPTION;
    }
}
