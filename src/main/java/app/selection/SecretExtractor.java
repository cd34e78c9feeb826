/*
 * Returns the part of a string before the first "_secret_", or the whole string when it has none.
 */
package app.selection;

import kotlin.text.StringsKt;

public abstract class SecretExtractor {
    public static final String extractSecret(String str) {
        return extractSecret$cutAtSecretMarker(str);
    }

    private static final String extractSecret$cutAtSecretMarker(String str) {
        // For "pi_1_secret_x" this gives "pi_1".
        return StringsKt.substringBefore(str, "_secret_", str);
    }
}
