/*
 * Encrypts JSON payloads into JWE objects using crypto contexts from a generator, and later
 * destroys those contexts. Both encrypt and clear go through dispatch. Each new context is
 * appended to the instance list, and clearContexts destroys the entries and sets the list to null,
 * so encrypt calls must come before clear. The encrypting CryptoContext method is found by
 * reflection under the name decodeString builds. The static counters state and seedValue are
 * shared by all instances.
 */
package com.adyen.threeds2.internal;

import com.adyen.threeds2.internal.error.SdkRuntimeError;
import com.adyen.threeds2.internal.jose.jwe.CryptoContext;
import com.adyen.threeds2.internal.jose.jwe.CryptoContextGenerator;
import com.adyen.threeds2.internal.jose.jwe.JsonWebEncryption;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CipherOutputStream {
  // Counters mixed by the arithmetic below; their parity decides which branch runs.
  private static int state = 0;
  /**
   * clearContexts sets this to (state + 47) % 128, where state was just set to (seedValue + 61) %
   * 128, so an odd value stays odd. Starting from 1, it becomes 109.
   */
  private static int seedValue = 1;
  private static byte[] stringBytes = null;
  private static int marker = 0;
  private ArrayList<CryptoContext> contexts = new ArrayList<>();
  static {
    initialize();
    state = 0;
    seedValue = 1;
  }

  private static Object encryptPayload(Object[] fields) {
    try {
      CipherOutputStream stream = (CipherOutputStream) fields[0];
      CryptoContextGenerator generator = (CryptoContextGenerator) fields[1];
      JSONObject payload = (JSONObject) fields[2];
      byte[] encodedPayload;
      CryptoContext cryptoContext;
      // The bit mixing reduces to seed + 61, because xor plus twice the and is a sum. With
      // seedValue 1, combined is 62 and mode 0 takes the first branch. The other updates of state
      // likewise reduce to seedValue plus a constant, modulo 128.
      int seed = seedValue;
      int sharedBits = seed & 61;
      int differingBits = (seed | 61) & ~sharedBits;
      int carry = -(-(sharedBits << 1));
      int combined = ((differingBits | carry) << 1) - (differingBits ^ carry);
      state = combined % 128;
      int encodingMode = combined % 2;
      try {
        if (encodingMode == 0) {
            encodedPayload = payload.toString().getBytes(Charsets.UTF_8);
            cryptoContext = generator.generateCryptoContext();
            // The context is recorded before encryption, so a later clear destroys it even if the
            // encryption call throws.
            stream.contexts.add(cryptoContext);
        } else {
            payload.toString().getBytes(Charsets.UTF_8);
            cryptoContext = generator.generateCryptoContext();
            stream.contexts.add(cryptoContext);
            throw null;
        }
        int sessionState = seedValue;
        int xor = sessionState ^ 39;
        int doubled = ((sessionState & 39) | xor) << 1;
        int negated = -xor;
        state = ((doubled & negated) + (doubled | negated)) % 128;
      } catch (JSONException | GeneralSecurityException exception) {
        throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(exception);
      }
      JsonWebEncryption encryptedPayload;
      try {
          Object[] decoded = new Object[1];
          decodeString((byte) 0, (byte) 0, (byte) 0, decoded);
          // Calls the CryptoContext method that takes one byte[] and is named by decodeString. The
          // plaintext bytes go in and a JsonWebEncryption comes back.
          encryptedPayload = (JsonWebEncryption) CryptoContext.class.getMethod(
            (String) decoded[0],
            new Class[]{byte[].class}
          ).invoke(cryptoContext, new Object[]{encodedPayload});
      } catch (Throwable throwable) {
          try {
              // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
              // cause is unwrapped here. JSON and security errors become CRYPTO_FAILURE, and
              // anything else reaches the outer catch unchanged.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                  throw cause;
              }
              throw throwable;
          } catch (JSONException | GeneralSecurityException exception) {
              throw SdkRuntimeError.CRYPTO_FAILURE.toSdkRuntimeException(exception);
          }
      }
      if (encodedPayload != null) {
        int currentSeed = seedValue;
        int maskedBits = currentSeed & 119;
        int mixedBits = currentSeed ^ 119 | maskedBits;
        state = ((maskedBits ^ mixedBits) + ((mixedBits & maskedBits) << 1)) % 128;
        // Zeroes the UTF-8 plaintext copy after encryption, so the array no longer holds the
        // payload.
        Arrays.fill(encodedPayload, (byte) 0);
        int currentSeed2 = seedValue;
        int secondaryBits = currentSeed2 & 1;
        state = ((secondaryBits - ~(currentSeed2 ^ 1 | secondaryBits)) - 1) % 128;
      }
      int currentSeed4 = seedValue;
      // (s & 44) + (s | 44) equals s + 44, so finalBits is seedValue + 43. For seedValue 1 that is
      // 44, which is even, so the result is returned.
      int finalBits = (currentSeed4 & 44) + (currentSeed4 | 44) - 1;
      state = finalBits % 128;
      if (finalBits % 2 != 0) {
        throw null;
      }
      return encryptedPayload;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static Object clearContexts(Object[] fields) {
    CipherOutputStream stream = (CipherOutputStream) fields[0];
    int initialSeed = seedValue;
    // These steps reduce to sum = seedValue + 1, which is 2 for seedValue 1; that even value takes
    // the else branch. A null list, as left by an earlier clear, returns at once.
    int lowBit = initialSeed & 1;
    int otherBits = ~lowBit & (initialSeed | 1);
    int carry = -(-(lowBit << 1));
    int sum = (otherBits & carry) + (carry | otherBits);
    state = sum % 128;
    if (sum % 2 != 0) {
      ArrayList<CryptoContext> contexts = stream.contexts;
      int unused = 66 / 0;
      if (contexts == null) {
        int currentSeed = seedValue;
        state = ((currentSeed ^ 33) - ~((currentSeed & 33) << 1) - 1) % 128;
        return null;
      }
    } else if (stream.contexts == null) {
      int currentSeed2 = seedValue;
      state = ((currentSeed2 ^ 33) - ~((currentSeed2 & 33) << 1) - 1) % 128;
      return null;
    }
    int contextCombined = initialSeed & ~105 | ~initialSeed & 105;
    int doubledBits = -(-((initialSeed & 105) << 1));
    int iteratorMode = (contextCombined & doubledBits) + (contextCombined | doubledBits);
    state = iteratorMode % 128;
    if (iteratorMode % 2 != 0) {
      stream.contexts.iterator();
      throw null;
    }
    Iterator<CryptoContext> contextIterator = stream.contexts.iterator();
    int numericSeed = seedValue;
    state = (-2 - ~((numericSeed ^ 120) + ((numericSeed & 120) << 1))) % 128;
    while (contextIterator.hasNext()) {
      int innerSeed = seedValue;
      int innerShared = innerSeed & 61;
      int innerDiffering = (innerSeed | 61) & ~innerShared;
      int innerCarry = innerShared << 1;
      state = ((innerDiffering & innerCarry) + (innerDiffering | innerCarry)) % 128;
      CryptoContext context = contextIterator.next();
      if (context != null) {
        seedValue = (state + 47) % 128;
        context.destroy();
        int finalSeed = seedValue;
        state = (((finalSeed | 95) << 1) - ~-(~finalSeed & 95 | finalSeed & ~95) - 1) % 128;
      }
      state = (seedValue + 7) % 128;
    }
    // The list is emptied and then set to null, so a second clear stops at the null check.
    stream.contexts.clear();
    stream.contexts = null;

    int seedAfter = seedValue;
    state = ((seedAfter ^ 82) + ((seedAfter & 82) << 1) - 1) % 128;
    int trailingSeed = seedValue;
    state = ((trailingSeed ^ 33) - ~((trailingSeed & 33) << 1) - 1) % 128;
    return null;
  }

  // Routes to encryptPayload or clearContexts depending on the selector arguments.
  public static Object dispatch(Object[] fields, int key, int index, int seed) {
    // The selector expression reduces to key + index, and the seed terms cancel. encrypt passes
    // -600763008 + 600763008 = 0, which is not 1, so encryptPayload runs. clear passes -2118309934
    // + 2118309935 = 1, so clearContexts runs.
    int notIndex = ~index;
    int seedOnly = ~(~seed | index);
    int notKey = ~key;
    return key * -1939 + index * 971 + (~(notIndex | key) | seedOnly) * -970 + ~(index | notKey) * 1940
        + (~(notKey | notIndex) | seedOnly) * 970 != 1 ? encryptPayload(fields) : clearContexts(fields);
  }

  final JsonWebEncryption encrypt(CryptoContextGenerator generator, JSONObject payload) {
    Object object = dispatch(new Object[]{this, generator, payload}, -600763008, 600763008, System.identityHashCode(this));
    return (JsonWebEncryption)object;
  }

  final void clear() {
    dispatch(new Object[]{this}, -2118309934, 2118309935, System.identityHashCode(this));
  }

  /**
   * Fills output[0] with a string built from the arguments and stringBytes. encryptPayload passes
   * all zeros and uses the result as a method name.
   */
  private static void decodeString(short offset, int length, short encLength, Object[] output) {
    int index = 3 - offset * 3;
    int key = encLength * 3 + 101;
    byte[] buffer = new byte[7 - length * 4];
    int destIndex = 0;
    int limit = 6 - length * 4;
    if (stringBytes == null) {
      key = limit + -index + 2;
    }
    do {
      buffer[destIndex] = (byte)key;
      ++index;
      if (destIndex == limit) {
        output[0] = new String(buffer, 0);
        return;
      }
      ++destIndex;
      key = key + -stringBytes[index] + 2;
    } while (true);
  }

  static void initialize() {
    byte[] array = new byte[0];
    stringBytes = array;
    marker = 140;
  }

  // Throws the given throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so any throwable escapes. Returning RuntimeException lets
    // callers write throw rethrow(x), which ends the path for the compiler.
    throw (T) thrown;
  }
}
