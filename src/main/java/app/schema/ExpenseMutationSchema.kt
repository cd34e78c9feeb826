package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract and never instantiated; it only carries the companion value below.
 */
public abstract class ExpenseMutationSchema {
  public companion object {
    /**
     * Created once when the class initialises; every caller sees one shared instance.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseMutation").build()
  }
}
