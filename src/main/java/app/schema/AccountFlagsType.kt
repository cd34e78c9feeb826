package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountFlagsType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * A spelling change to "AccountFlags" goes unnoticed by the compiler.
     */
    public val accountFlagsType: ObjectType = ObjectType.Builder("AccountFlags").build()
  }
}
