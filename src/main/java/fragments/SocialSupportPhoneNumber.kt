package fragments

import F3.C_2
import app.model.SocialSupportPhoneNumberType2

/**
 * Both fields are required, and the adapter throws if either one is missing.
 */
data class SocialSupportPhoneNumber(
  val type: SocialSupportPhoneNumberType2,
  val phoneNumber: String,
) : C_2.a_2
