/*
 * Builds the schema's Query object type once, with no interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class QueryType {
  companion object QueryTypeCompanion {
    val query = ObjectType.Builder("Query").build()
  }
}
