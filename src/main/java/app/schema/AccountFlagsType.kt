package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountFlagsType {
  public companion object {
    /**
     * A spelling change to "AccountFlags" goes unnoticed by the compiler.
     */
    public val accountFlagsType: ObjectType = ObjectType.Builder("AccountFlags").build()
  }
}
