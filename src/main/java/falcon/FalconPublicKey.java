package falcon;
import org.bouncycastle.util.Arrays;

public class FalconPublicKey extends FalconKeyBase {
   private byte[] publicKey;

   public FalconPublicKey(FalconParams params, byte[] publicKey) {
      // Marked non-private; the one array goes through Arrays.f both ways.
      super(false, params);
      this.publicKey = Arrays.f(publicKey);
   }

   public byte[] getPublicKey() {
      return Arrays.f(this.publicKey);
   }
}
