package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract, so it cannot be instantiated; only the companion value is read.
 */
public abstract class BalanceChangeSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Built once, when the class is first used, then shared.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BalanceChange").build()
  }
}
