package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MoneyType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    val type get() = moneyType
    /**
     * The name string is the only thing that differs between this and the other holders.
     */
    public val moneyType: ObjectType = ObjectType.Builder("Money").build()
  }
}
