package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract and never instantiated; it only carries the companion value below.
 */
public abstract class ExpenseMutationSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Created once when the class initialises; every caller sees one shared instance.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseMutation").build()
  }
}
