/*
 * Holds a phone format record: numeric id, country string and integer prefix.
 */
package fragments

import com.apollographql.apollo3.api.Fragment

data class PhoneFormatFragment(
  val id: Int,
  val country: String,
  val prefix: Int,
) : Fragment.Data
