package app.quavirio

import com.apollographql.apollo3.api.Fragment

data class MerchantQuaviRioFragment(
  val id: Any?,
  val name: String?,
  val expensePresets: List<QuaviRio?>?
) : Fragment.Data {
  /**
   * Pairs the object's __typename with the preset fields read from that same object.
   */
  data class QuaviRio(
    val __typename: String,
    val quaviRioFragment: QuaviRioFragment
  )
}
