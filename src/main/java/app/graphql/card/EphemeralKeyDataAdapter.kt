package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKey
import cards.fragments.StripeEphemeralKeyFragmentAdapter

/**
 * Reads __typename, then hands the same object to the ephemeral key fragment adapter.
 */
object EphemeralKeyDataAdapter : b_2<Card_GetEphemeralKey> {
  private val optionalFieldsNames = listOf(
      "__typename",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_GetEphemeralKey {
    var __typename: String? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from its start.
    reader.F()
    val stripeEphemeralKeyFragment = StripeEphemeralKeyFragmentAdapter.a(reader, customScalarAdapters)
    // __typename!! throws NullPointerException if the object had no __typename, so the field is
    // effectively required.
    return Card_GetEphemeralKey(
      __typename = __typename!!,
      stripeEphemeralKeyFragment = stripeEphemeralKeyFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_GetEphemeralKey,
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Fragment fields follow __typename in the same object, without a key of their own.
    StripeEphemeralKeyFragmentAdapter.b(writer, customScalarAdapters, value.stripeEphemeralKeyFragment)
  }
}
