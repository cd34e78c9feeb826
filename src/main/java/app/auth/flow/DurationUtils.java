/*
 * Turns an int n into a Kotlin Duration of (n + 1)² seconds, returned as the raw long that backs
 * Kotlin's inline Duration type.
 */
package app.auth.flow;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DurationUtils {
   public static final long toSquaredDuration(int $this$toSquaredDuration) {
      // Adds 1 before squaring, so 0 gives 1 second, 2 gives 9 seconds and -1 gives zero.
      double squaredSeconds = Math.pow($this$toSquaredDuration + 1.0, (double)2);
      Duration.Companion $this$toDuration$iv = Duration.Companion;
      return DurationKt.toDuration(squaredSeconds, DurationUnit.SECONDS);
   }
}
