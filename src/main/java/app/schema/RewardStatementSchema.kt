/*
 * Holds Apollo's ObjectType for GraphQL type RewardStatement, built from its name alone.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class RewardStatementSchema {
  public companion object {
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("RewardStatement").build()
  }
}
