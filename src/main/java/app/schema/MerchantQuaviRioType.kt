package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MerchantQuaviRioType {
  public companion object {
    /**
     * "MerchantQuaviRio" is used verbatim; no suffix is added.
     */
    public val merchantQuaviRioType: ObjectType =
        ObjectType.Builder("MerchantQuaviRio").build()
  }
}
