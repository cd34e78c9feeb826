package app.payment

import F3.C_2

/**
 * A single nullable field: an absent clientSecret key leaves it null.
 */
data class SetupIntentFragment(
  val clientSecret: String?
) : C_2.a_2
