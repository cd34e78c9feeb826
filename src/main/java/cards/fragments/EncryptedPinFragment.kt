package cards.fragments

import F3.C_2

/**
 * Pin block and token are independent; either may be null.
 */
data class EncryptedPinFragment(
  val encryptedPinBlock: String?,
  val token: String?
) : C_2.a_2
