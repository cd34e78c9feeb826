/*
 * Named Falcon parameter sets that cannot be changed. Two constants are built through the private
 * constructor, which checks that the log degree is in range.
 */
package falcon;

public class FalconParams implements org.bouncycastle.crypto.CipherParameters {
   /**
    * The constructor's message treats the second argument as log N, so 9 and 10 give degrees 2^9 =
    * 512 and 2^10 = 1024, which match the names.
    */
   public static final FalconParams FALCON_512 = new FalconParams("falcon-512", 9, 40);
   public static final FalconParams FALCON_1024 = new FalconParams("falcon-1024", 10, 40);
   private final String name;
   private final int logDegree;
   private final int sigBits;

   private FalconParams(String name, int logDegree, int sigBits) {
      // The valid range is 1 to 10 inclusive; both constants fall inside it, and any other value
      // throws before a field is set.
      if (logDegree < 1 || logDegree > 10) {
         throw new IllegalArgumentException("Log N degree should be between 1 and 10");
      } else {
         this.name = name;
         this.logDegree = logDegree;
         this.sigBits = sigBits;
      }
   }

   public int getLogDegree() {
      return this.logDegree;
   }

   public String getName() {
      return this.name;
   }
}
