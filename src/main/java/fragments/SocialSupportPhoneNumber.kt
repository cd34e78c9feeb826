/*
 * Holds a support phone number with its required type and number string.
 */
package fragments

import com.apollographql.apollo3.api.Fragment
import app.model.SocialSupportPhoneNumberType2

data class SocialSupportPhoneNumber(
  val type: SocialSupportPhoneNumberType2,
  val phoneNumber: String,
) : Fragment.Data
