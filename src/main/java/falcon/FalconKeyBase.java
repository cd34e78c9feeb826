/*
 * Base class for Falcon keys: it passes the private or public flag on to Bouncy Castle's
 * AsymmetricKeyParameter and keeps the parameter set, which getParams returns.
 */
package falcon;

public abstract class FalconKeyBase extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
   private final FalconParams params;

   public FalconKeyBase(boolean isPrivate, FalconParams params) {
      super(isPrivate);
      this.params = params;
   }

   public FalconParams getParams() {
      return this.params;
   }
}
