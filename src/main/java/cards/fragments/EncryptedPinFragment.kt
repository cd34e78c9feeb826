/*
 * Holds an optional encryptedPinBlock string and an optional token string.
 */
package cards.fragments

import com.apollographql.apollo3.api.Fragment

data class EncryptedPinFragment(
  val encryptedPinBlock: String?,
  val token: String?
) : Fragment.Data
