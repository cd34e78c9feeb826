/*
 * Holds Apollo's ObjectType for GraphQL type BenefitQuery, built from its name alone.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class BenefitQuerySchema {
  public companion object {
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BenefitQuery").build()
  }
}
