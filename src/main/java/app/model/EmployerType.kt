/*
 * Builds the Employer object type once, declared as implementing UserType.userType.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EmployerType {
  companion object EmployerTypeCompanion {
    val employer =
        ObjectType.Builder("Employer").interfaces(listOf(UserType.userType)).build()
  }
}
