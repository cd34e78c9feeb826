package falcon;

public class FalconPublicKey extends FalconKeyBase {
   private byte[] publicKey;

   public FalconPublicKey(FalconParams params, byte[] publicKey) {
      // Marked non-private; the one array goes through Pn.a_2.f both ways.
      super(false, params);
      this.publicKey = Pn.a_2.f(publicKey);
   }

   public byte[] getPublicKey() {
      return Pn.a_2.f(this.publicKey);
   }
}
