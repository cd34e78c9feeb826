/*
 * Implements the block-cipher interface on top of the core engine and adds random blinding for
 * private CRT keys. init unwraps any random source, initialises the core, and keeps the random
 * only for private keys. processBlock then converts bytes to a number, blinds and exponentiates,
 * and converts back.
 */
package app.crypto.rsa;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;

import org.bouncycastle.util.BigIntegers;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RsaEngine implements AsymmetricBlockCipher {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    /**
     * Holds the key and mode used for block sizes and conversions; it is initialised from init.
     */
    private RsaCoreEngine engine = new RsaCoreEngine();
    /**
     * Stays null until init, which processBlock checks.
     */
    private RSAKeyParameters key;
    /**
     * Null for public keys, where blinding is never done.
     */
    private SecureRandom random;

    private BigInteger decryptWithBlinding(BigInteger input) {
        if (key instanceof RSAPrivateCrtKeyParameters) {
            RSAPrivateCrtKeyParameters params = (RSAPrivateCrtKeyParameters) key;
            BigInteger e = params.getPublicExponent();
            // Blinding runs whenever the key is a CRT private key with e, in either mode.
            if (e != null) {
                // blind the input with a random factor r^e, then unblind with r^-1
                BigInteger modulus = params.getModulus();
                // r lies in [1, n-1]; modOddInverse below needs an odd modulus and r coprime to
                // it.
                BigInteger r = BigIntegers.createRandomInRange(ONE, modulus.subtract(ONE), random);
                BigInteger blindFactor = r.modPow(e, modulus);
                BigInteger rInv = BigIntegers.modOddInverse(modulus, r);
                BigInteger blindInput = blindFactor.multiply(input).mod(modulus);
                BigInteger decrypted = engine.processBlock(blindInput);
                // The core returns (r^e * c)^d = r * c^d mod n, so multiplying by r^-1 leaves c^d.
                return rInv.multiply(decrypted).mod(modulus);
            }
        }
        return engine.processBlock(input);
    }

    @Override
    public void init(boolean isEncrypt, CipherParameters params) {
        SecureRandom secureRandom = null;
        if (params instanceof ParametersWithRandom) {
            ParametersWithRandom withRandom = (ParametersWithRandom) params;
            secureRandom = withRandom.getRandom();
            params = withRandom.getParameters();
        }
        // The core gets the unwrapped key, so it does its own constraint check.
        engine.init(isEncrypt, params);
        this.key = (RSAKeyParameters) params;
        // Private keys get the given random or the registrar default; public keys get null.
        this.random = getRandom(key instanceof RSAPrivateCrtKeyParameters, secureRandom);
    }

    @Override
    public int getInputBlockSize() {
        return engine.getInputBlockSize();
    }

    @Override
    public int getOutputBlockSize() {
        return engine.getOutputBlockSize();
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) {
        if (key == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        // Throws DataLengthException on oversized or out-of-range input before any exponentiation.
        BigInteger input = engine.convertInput(in, inOff, inLen);
        BigInteger output = decryptWithBlinding(input);
        return engine.convertOutput(output);
    }

    protected SecureRandom getRandom(boolean isPrivate, SecureRandom provided) {
        // Protected so a subclass can supply another random source.
        return isPrivate ? CryptoServicesRegistrar.getSecureRandom(provided) : null;
    }
}
