/*
 * Builds ring tables for an odd degree below 65536: the number of 64-bit words, and a map from
 * each exponent k chosen from degree - 2 to a value congruent to 2^-k modulo the degree.
 */
package app.crypto.bike;

import org.bouncycastle.math.raw.Mod;
import org.bouncycastle.util.Integers;

import java.util.HashMap;
import java.util.Map;

class PrecomputedRing {
    private final int degree;
    private final int wordCount;
    private final int wordPairs;

    PrecomputedRing(int value) {
        this.precomputed = new HashMap();
        // ~65534 keeps bit 0 and bits 16 and up, so only odd values up to 65535 pass. An odd
        // degree is what Mod.inverse32 needs.
        if ((~65534 & value) == 1) {
            this.degree = value;
            this.wordCount = (value + 63) >>> 6;
            this.wordPairs = this.wordCount * 2;
            PrecomputedRing.precomputeTable(this.precomputed, value);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Each step adds the multiple of modulus that clears the low 32 bits (a is -modulus^-1 mod
     * 2^32) and shifts those bits off, dividing by 2^32 modulo modulus. The tail does the same for
     * the remaining exponent bits.
     */
    private static int montgomeryPow(int modulus, int a, int exponent) {
        int result = 1;
        for (; exponent >= 32; exponent -= 32) {
            result = (int) ((((long) a) * ((long) result) & 4294967295L) * modulus + ((long) result) >>> 32);
        }
        return exponent > 0
                ? (int) ((4294967295L & (a * result & -1 >>> -exponent)) * modulus + result >>> exponent)
                : result;
    }

    // Stores results for the bit prefixes of (degree - 2) that are at least 64.
    private static void precomputeTable(Map precomputed, int degree) {
        int exponent = degree - 2;
        int maxBits = 32 - Integers.numberOfLeadingZeros(exponent);
        int modInv = Mod.inverse32(-degree);
        // For degree 12323, the exponent 12321 has 14 bits. The powers 64 to 4096 are stored, plus
        // 4129, the low 13 bits. The low-bit values 1 and 33 are below 64 and skipped.
        for (int i = 1; i < maxBits; i++) {
            int precompBits = 1 << (i - 1);
            if (precompBits >= 64) {
                Object key = Integers.valueOf(precompBits);
                if (!precomputed.containsKey(key)) {
                    precomputed.put(key, Integers.valueOf(PrecomputedRing.montgomeryPow(degree, modInv, precompBits)));
                }
            }

            if ((exponent & (1 << i)) != 0) {
                precompBits = ((1 << i) - 1) & exponent;

                if (precompBits >= 64) {
                    Object key = Integers.valueOf(precompBits);
                    if (!precomputed.containsKey(key)) {
                        precomputed.put(key, Integers.valueOf(PrecomputedRing.montgomeryPow(degree, modInv, precompBits)));
                    }
                }
            }
        }
    }

    private final Map precomputed;
}
