/*
 * Converts between Unix epoch seconds and java.util.Date by scaling by 1000 milliseconds.
 */
package epochtime;

import java.util.Date;

public abstract class EpochTime {
   public static final Date fromEpochSeconds(long $this$fromEpochSeconds) {
      return new Date($this$fromEpochSeconds * 1000L);
   }

   public static final long toEpochSeconds(Date $this$toEpochSeconds) {
      // Integer division drops the milliseconds and rounds toward zero: 1500 ms gives 1, and -1500
      // ms gives -1.
      return $this$toEpochSeconds.getTime() / 1000L;
   }
}
