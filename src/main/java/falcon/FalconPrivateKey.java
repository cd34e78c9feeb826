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
      this.partOne = Arrays.f(partOne);
      this.partTwo = Arrays.f(partTwo);
      this.partThree = Arrays.f(partThree);
      this.partFour = Arrays.f(partFour);
   }

   public byte[] getPartTwo() {
      return Arrays.f(this.partTwo);
   }

   public byte[] getPartFour() {
      return Arrays.f(this.partFour);
   }

   public byte[] getPartThree() {
      return Arrays.f(this.partThree);
   }

   public byte[] getPartOne() {
      return Arrays.f(this.partOne);
   }
}
