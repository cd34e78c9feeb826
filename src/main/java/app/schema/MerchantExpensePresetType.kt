package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MerchantExpensePresetType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * "MerchantQuaviRio" is used verbatim; no suffix is added.
     */
    public val merchantExpensePresetType: ObjectType =
        ObjectType.Builder("MerchantQuaviRio").build()
  }
}
