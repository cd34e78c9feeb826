package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract holder; only the companion value is ever read from it.
 */
public abstract class BalanceValueSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Created once when the class is first touched, then reused.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BalanceValue").build()
  }
}
