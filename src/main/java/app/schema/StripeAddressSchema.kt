package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Cannot be instantiated, being abstract; it holds only the companion value.
 */
public abstract class StripeAddressSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Built once at first access to the class and shared afterwards.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("StripeAddress").build()
  }
}
