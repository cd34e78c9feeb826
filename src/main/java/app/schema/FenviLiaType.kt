package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class FenviLiaType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * "FenviLia" is copied verbatim, without the holder's Type suffix.
     */
    public val fenviLiaType: ObjectType =
        ObjectType.Builder("FenviLia").build()
  }
}
