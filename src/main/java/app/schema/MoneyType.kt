package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MoneyType {
  public companion object {
    /**
     * The name string is the only thing that differs between this and the other holders.
     */
    public val moneyType: ObjectType = ObjectType.Builder("Money").build()
  }
}
