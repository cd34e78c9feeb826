package falcon;

public class FalconPrivateKey extends FalconKeyBase {
   private final byte[] partOne;
   private final byte[] partTwo;
   private final byte[] partThree;
   private final byte[] partFour;

   /**
    * Marked private through the base class. Each part passes through Pn.a_2.f when stored and
    * again in its getter.
    */
   public FalconPrivateKey(FalconParams params, byte[] partOne, byte[] partTwo, byte[] partThree, byte[] partFour) {
      super(true, params);
      this.partOne = Pn.a_2.f(partOne);
      this.partTwo = Pn.a_2.f(partTwo);
      this.partThree = Pn.a_2.f(partThree);
      this.partFour = Pn.a_2.f(partFour);
   }

   public byte[] getPartTwo() {
      return Pn.a_2.f(this.partTwo);
   }

   public byte[] getPartFour() {
      return Pn.a_2.f(this.partFour);
   }

   public byte[] getPartThree() {
      return Pn.a_2.f(this.partThree);
   }

   public byte[] getPartOne() {
      return Pn.a_2.f(this.partOne);
   }
}
