/*
 * Private Falcon key made of four byte-array parts plus its parameter set. The constructor and
 * every getter copy through Bouncy Castle's Arrays.clone, so the stored arrays share storage
 * neither with the caller's arrays nor with the arrays handed out.
 */
package falcon;
import org.bouncycastle.util.Arrays;

public class FalconPrivateKey extends FalconKeyBase {
   private final byte[] partOne;
   private final byte[] partTwo;
   private final byte[] partThree;
   private final byte[] partFour;

   /**
    * Marked private through the base class. Each part passes through Arrays.f when stored and
    * again in its getter.
    */
   public FalconPrivateKey(FalconParams params, byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour) {
      super(true, params);
      // Copying here means later changes to the caller's arrays do not reach the key.
      this.partOne = Arrays.clone(partOne);
      this.partTwo = Arrays.clone(partTwo);
      this.partThree = Arrays.clone(partThree);
      this.partFour = Arrays.clone(partFour);
   }

   public byte[] getPartTwo() {
      // Returns a fresh copy on each call, so a caller that edits or wipes the result leaves the
      // stored part unchanged.
      return Arrays.clone(this.partTwo);
   }

   public byte[] getPartFour() {
      return Arrays.clone(this.partFour);
   }

   public byte[] getPartThree() {
      return Arrays.clone(this.partThree);
   }

   public byte[] getPartOne() {
      return Arrays.clone(this.partOne);
   }
}
