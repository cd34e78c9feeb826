package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder; no instances, just the companion value below.
 */
public abstract class BenefitShortSchema {
  public companion object {
    /**
     * Created once, when the class is first used, then shared by callers.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BenefitShort").build()
  }
}
