package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract and instance-free; it serves only to hold the companion value.
 */
public abstract class BenefitFeatureSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Built once at class initialisation and shared across all callers.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BenefitFeature").build()
  }
}
