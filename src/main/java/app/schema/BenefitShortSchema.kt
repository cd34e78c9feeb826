package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder; no instances, just the companion value below.
 */
public abstract class BenefitShortSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Created once, when the class is first used, then shared by callers.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BenefitShort").build()
  }
}
