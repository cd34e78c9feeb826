/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Expense, created once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ExpenseType2 {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("Expense")
              
          .build()
    }
}
