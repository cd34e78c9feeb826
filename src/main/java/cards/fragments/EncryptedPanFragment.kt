package cards.fragments

import F3.C_2

/**
 * A single optional string; null when the key is absent.
 */
data class EncryptedPanFragment(
  val encryptedData: String?
) : C_2.a_2
