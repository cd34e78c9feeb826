/*
 * Performs raw RSA modular exponentiation and converts between byte blocks and BigInteger values.
 * init stores the mode and key and must run before any other method, because block sizes and
 * conversions read both. A caller passes bytes through convertInput, the number through
 * processBlock, and the result through convertOutput. Private CRT keys take the faster Chinese
 * remainder path, and their result is checked against the public exponent.
 */
package app.crypto.rsa;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

import org.bouncycastle.util.Arrays;

import java.math.BigInteger;

import org.bouncycastle.crypto.DataLengthException;

class RsaCoreEngine {
    /**
     * Null until init runs; every other method dereferences it.
     */
    private RSAKeyParameters key;
    /**
     * Decides which of the two block sizes is one byte smaller.
     */
    private boolean forEncryption;

    /**
     * Private key with encrypt means SIGNING; public with encrypt means ENCRYPTION; public with
     * decrypt means VERIFYING; private with decrypt falls through to DECRYPTION.
     */
    private CryptoServicePurpose resolveMode(boolean isPrivate, boolean isEncrypt) {
        boolean signing = isPrivate && isEncrypt;
        boolean encryption = !isPrivate && isEncrypt;
        boolean verifying = !isPrivate && !isEncrypt;
        if (signing) return CryptoServicePurpose.SIGNING;
        if (encryption) return CryptoServicePurpose.ENCRYPTION;
        if (verifying) return CryptoServicePurpose.VERIFYING;
        return CryptoServicePurpose.DECRYPTION;
    }

    public BigInteger convertInput(byte[] in, int inOff, int length) {
        // With a 2048-bit modulus the block is 256 bytes, so encryption allows 255+1 = 256 and
        // decryption 256+1 = 257, which the next branch rejects, leaving 256 as the limit in both
        // modes.
        int maxLength = getInputBlockSize() + 1;
        if (length > maxLength) {
            throw new DataLengthException("input too large for RSA cipher.");
        } else if (length == maxLength && !forEncryption) {
            throw new DataLengthException("input too large for RSA cipher.");
        }

        byte[] block;
        // Copies only when a sub-range is used; a whole array is read in place.
        if (inOff != 0 || length != in.length) {
            block = new byte[length];
            System.arraycopy(in, inOff, block, 0, length);
        } else {
            block = in;
        }

        // Signum 1 reads the bytes as an unsigned big-endian number.
        BigInteger result = new BigInteger(1, block);
        // Values equal to or above the modulus are rejected, since they would wrap modulo n.
        if (result.compareTo(key.getModulus()) >= 0) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        return result;
    }

    public byte[] convertOutput(BigInteger result) {
        // toByteArray may add a leading zero sign byte or drop leading zero bytes, so the length
        // must be fixed up.
        byte[] output = result.toByteArray();
        if (forEncryption) {
            // For a 2048-bit key a 257-byte result with a zero sign byte is cut to 256.
            if (output[0] == 0 && output.length > getOutputBlockSize()) {
                byte[] trimmed = new byte[output.length - 1];
                System.arraycopy(output, 1, trimmed, 0, trimmed.length);
                return trimmed;
            } else if (output.length < getOutputBlockSize()) {
                byte[] padded = new byte[getOutputBlockSize()];
                System.arraycopy(output, 0, padded, padded.length - output.length, output.length);
                return padded;
            }
            return output;
        } else {
            byte[] trimmed;
            // Decrypted output only loses a sign byte and is never padded, so a zero result
            // becomes an empty array.
            if (output[0] == 0) {
                trimmed = new byte[output.length - 1];
                System.arraycopy(output, 1, trimmed, 0, trimmed.length);
            } else {
                trimmed = new byte[output.length];
                System.arraycopy(output, 0, trimmed, 0, trimmed.length);
            }
            // wipe the intermediate plaintext copy
            Arrays.fill(output, (byte) 0);
            return trimmed;
        }
    }

    public int getInputBlockSize() {
        int bitLength = key.getModulus().bitLength();
        // bitLength+7 over 8 rounds up to whole bytes; the encrypting side is one byte shorter so
        // any input fits below the modulus.
        return forEncryption ? ((bitLength + 7) / 8) - 1 : (bitLength + 7) / 8;
    }

    public int getOutputBlockSize() {
        int bitLength = key.getModulus().bitLength();
        // The mirror of the input size: encryption outputs a full modulus-length block.
        return forEncryption ? (bitLength + 7) / 8 : ((bitLength + 7) / 8) - 1;
    }

    public void init(boolean isEncrypt, CipherParameters params) {
        // Any random source is dropped here, since exponentiation needs none.
        if (params instanceof ParametersWithRandom) {
            ParametersWithRandom withRandom = (ParametersWithRandom) params;
            params = withRandom.getParameters();
        }
        this.forEncryption = isEncrypt;
        // Any parameter type other than RSAKeyParameters fails this cast with ClassCastException.
        this.key = (RSAKeyParameters) params;
        int bitLength = ConstraintUtils.bitsOfSecurityFor(key.getModulus());
        CryptoServicePurpose usage = resolveMode(key.isPrivate(), isEncrypt);
        // The registrar check may throw if the key strength or purpose breaks the configured
        // constraints, and then key and mode stay set.
        CryptoServicesRegistrar.checkConstraints(new DefaultServiceProperties("RSA", bitLength, key, usage));
    }

    public BigInteger processBlock(BigInteger input) {
        // CRT is used only when the private key carries a public exponent, which is needed for the
        // check below.
        if (key instanceof RSAPrivateCrtKeyParameters) {
            RSAPrivateCrtKeyParameters params = (RSAPrivateCrtKeyParameters) key;
            BigInteger e = params.getPublicExponent();
            if (e != null) {
                // CRT exponentiation, verified against the public exponent
                BigInteger p = params.getP();
                BigInteger q = params.getQ();
                BigInteger dP = params.getDP();
                BigInteger dQ = params.getDQ();
                BigInteger qInv = params.getQInv();
                BigInteger mP = input.remainder(p).modPow(dP, p);
                BigInteger mQ = input.remainder(q).modPow(dQ, q);
                // Garner recombination: h = ((mP - mQ) * qInv mod p) * q, and m = h + mQ is the
                // result modulo n.
                BigInteger h = mP.subtract(mQ).multiply(qInv).mod(p).multiply(q);
                BigInteger m = h.add(mQ);
                // Re-encrypting m with e must give the input back, or the CRT step produced a
                // wrong value.
                if (!m.modPow(e, params.getModulus()).equals(input)) {
                    throw new IllegalStateException("RSA engine faulty decryption/signing detected");
                }
                return m;
            }
        }
        // Non-CRT keys, or CRT keys lacking e, use one plain exponentiation with the key's own
        // exponent.
        return input.modPow(key.getExponent(), key.getModulus());
    }
}
