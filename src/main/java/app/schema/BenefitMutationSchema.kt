/*
 * Holds Apollo's ObjectType for GraphQL type BenefitMutation, built from its name alone.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class BenefitMutationSchema {
  public companion object {
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("BenefitMutation").build()
  }
}
