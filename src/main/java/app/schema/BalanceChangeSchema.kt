package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract, so it cannot be instantiated; only the companion value is read.
 */
public abstract class BalanceChangeSchema {
  public companion object {
    /**
     * Built once, when the class is first used, then shared.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BalanceChange").build()
  }
}
