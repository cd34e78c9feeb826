/*
 * Holds fragment data with a nullable activation token and a nullable employee made of its
 * __typename and EmployeeToActivateFragment.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Fragment

data class TokenAndEmployeeFragment(
  val activationToken: String?,
  val employeeToActivate: EmployeeToActivate?
) : Fragment.Data {
    data class EmployeeToActivate(
      val __typename: String,
      val employeeToActivateFragment: EmployeeToActivateFragment
    )

}
