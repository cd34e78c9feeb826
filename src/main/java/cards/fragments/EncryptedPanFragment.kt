/*
 * Holds the optional encryptedData string of a response fragment.
 */
package cards.fragments

import com.apollographql.apollo3.api.Fragment

data class EncryptedPanFragment(
  val encryptedData: String?
) : Fragment.Data
