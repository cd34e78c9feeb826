package app.schema

import F3.L_2

public abstract class MerchantQuaviRioType {
  public companion object {
    /**
     * "MerchantQuaviRio" is used verbatim; no suffix is added.
     */
    public val merchantQuaviRioType: L_2 =
        L_2.a_2("MerchantQuaviRio").a()
  }
}
