// Stand-in for the app's backend (not the real one): the card-data key exchange of cardPublicKey,
// cardEncryptedPan and cardEncryptedPin, and the client-side encrypted fields of a new card.
package stubs.backend;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CCMBlockCipher;
import org.bouncycastle.crypto.modes.CCMModeCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

/**
 * The app asks cardPublicKey for an RSA public key (base64 of its X.509 encoding, one key per purpose),
 * makes an AES session key, encrypts it with that RSA key (OAEP or PKCS#1 v1.5) and sends it, hex or
 * base64, as encryptedKey. The card data comes back encrypted with the session key, hex encoded:
 * <ul>
 *   <li>PAN: AES/CBC/PKCS5Padding, zero IV, over the JSON {"pan","expiration":{"month","year"},"cvc"};</li>
 *   <li>PIN: an ISO 9564 format-4 PIN block (AES), enciphered with the session key and the 16-digit
 *   {@code token} in the PAN position, as a V1 PIN block.</li>
 * </ul>
 * A new card's fields come encrypted with the key of {@link #csePublicKey()}, which the app takes as its
 * client-side encryption setting.
 */
final class CardCrypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, KeyPair> keys = new HashMap<>();

    synchronized KeyPair keyPair(String purpose) {
        return keys.computeIfAbsent(purpose, p -> {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                return g.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    String publicKey(String purpose) {
        return Base64.getEncoder().encodeToString(keyPair(purpose).getPublic().getEncoded());
    }

    /** The client-side encryption key of the card fields, as the app's setting takes it: hex exponent|modulus. */
    String csePublicKey() {
        RSAPublicKey key = (RSAPublicKey) keyPair("CSE").getPublic();
        return (key.getPublicExponent().toString(16) + "|" + key.getModulus().toString(16)).toUpperCase();
    }

    /**
     * The clear value of a card field: "adyenan0_1_1$" + base64(RSA PKCS#1 of an AES key) + "$" + base64(12-byte nonce
     * + AES-CCM, 8-byte tag, of {"name": value, "generationtime": …}); an unencrypted test value "test_" + value is
     * taken as it is. Null when the field is neither.
     */
    String cseField(Object encrypted, String name) {
        String v = String.valueOf(encrypted);
        if (v.startsWith("test_")) return v.substring(5);
        String[] parts = v.split("\\$");
        if (parts.length != 3 || !parts[0].equals("adyenan0_1_1")) return null;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keyPair("CSE").getPrivate());
            byte[] key = rsa.doFinal(Base64.getDecoder().decode(parts[1]));
            byte[] data = Base64.getDecoder().decode(parts[2]);
            CCMModeCipher ccm = CCMBlockCipher.newInstance(AESEngine.newInstance());
            ccm.init(false, new AEADParameters(new KeyParameter(key), 64, Arrays.copyOf(data, 12)));
            byte[] clear = new byte[ccm.getOutputSize(data.length - 12)];
            int n = ccm.processBytes(data, 12, data.length - 12, clear, 0);
            n += ccm.doFinal(clear, n);
            Object value = Store.GSON.fromJson(new String(clear, 0, n, StandardCharsets.UTF_8), Row.class).get(name);
            return value == null ? null : String.valueOf(value);
        } catch (GeneralSecurityException | InvalidCipherTextException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The AES session key inside encryptedKey, or an invalid_data error. */
    SecretKeySpec unwrap(String purpose, String encryptedKey) {
        byte[] wrapped = decode(encryptedKey);
        AlgorithmParameterSpec[] paddings = {
                new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT),
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT),
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT),
                null};
        for (AlgorithmParameterSpec padding : paddings) {
            try {
                Cipher c = Cipher.getInstance(padding == null ? "RSA/ECB/PKCS1Padding" : "RSA/ECB/OAEPPadding");
                c.init(Cipher.DECRYPT_MODE, keyPair(purpose).getPrivate(), padding);
                byte[] key = c.doFinal(wrapped);
                if (key.length == 16 || key.length == 24 || key.length == 32) return new SecretKeySpec(key, "AES");
            } catch (GeneralSecurityException ignored) {
                // try the next padding
            }
        }
        throw ApiError.invalid("invalid_data");
    }

    String encryptPan(SecretKeySpec key, String pan, int expMonth, int expYear, String cvc) {
        String json = Store.GSON.toJson(Store.of("pan", pan,
                "expiration", Store.of("month", String.format("%02d", expMonth), "year", String.valueOf(expYear)), "cvc", cvc));
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[16]));
            return HexFormat.of().withUpperCase().formatHex(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ISO 9564-1 format 4: C = E(K, E(K, pinField) XOR panField), with the token as the PAN. */
    String encryptPinBlock(SecretKeySpec key, String pin, String token) {
        StringBuilder pinField = new StringBuilder("4").append(Integer.toHexString(pin.length())).append(pin);
        while (pinField.length() < 16) pinField.append('A');
        byte[] random = new byte[8];
        RANDOM.nextBytes(random);
        pinField.append(HexFormat.of().formatHex(random));
        StringBuilder panField = new StringBuilder().append(Integer.toHexString(Math.max(0, token.length() - 12))).append(token);
        while (panField.length() < 32) panField.append('0');
        try {
            Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key);
            byte[] first = c.doFinal(HexFormat.of().parseHex(pinField));
            byte[] pan = HexFormat.of().parseHex(panField);
            for (int i = 0; i < 16; i++) first[i] ^= pan[i];
            return HexFormat.of().withUpperCase().formatHex(c.doFinal(first));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] decode(String s) {
        String v = s.trim();
        try {
            if (v.matches("(?i)[0-9a-f]+") && v.length() % 2 == 0) return HexFormat.of().parseHex(v);
            return Base64.getDecoder().decode(v.replace('-', '+').replace('_', '/'));
        } catch (IllegalArgumentException e) {
            throw ApiError.invalid("invalid_data");
        }
    }
}
