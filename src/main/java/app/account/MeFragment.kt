/*
 * Holds the current account's name and contact fields, plus optional nested company and flags
 * objects that each wrap another fragment's data.
 */
package app.account

import com.apollographql.apollo3.api.Fragment
import app.auth.graphql.AccountFlagsFragment

data class MeFragment(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val currentCompany: CurrentCompany?,
    val flags: Flags?,
) : Fragment.Data {
  data class CurrentCompany(
    val __typename: String,
    val meCompanyFragment: MeCompanyFragment,
  )

  data class Flags(
    val __typename: String,
    val accountFlagsFragment: AccountFlagsFragment,
  )
}
