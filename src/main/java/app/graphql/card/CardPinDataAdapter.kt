package app.graphql.card

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinResponse
import cards.fragments.EncryptedPinFragmentAdapter

/**
 * This adapter reads __typename, then EncryptedPinFragmentAdapter reads the whole object again.
 */
object CardPinDataAdapter : b_2<Card_EncryptedPinResponse> {
  private val optionalFieldsNames = listOf(
      "__typename",
  )

  override fun a(
    reader: f_2,
    customScalarAdapters: w_2,
  ): Card_EncryptedPinResponse {
    var __typename: String? = null
    while (true) {
      when (reader.E1(optionalFieldsNames)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from its start.
    reader.F()
    val encryptedPinFragment = EncryptedPinFragmentAdapter.a(reader, customScalarAdapters)
    // __typename!! throws NullPointerException when the response has no __typename, so the field
    // is required even though it sits among the optional names.
    return Card_EncryptedPinResponse(
      __typename = __typename!!,
      encryptedPinFragment = encryptedPinFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Card_EncryptedPinResponse,
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written right after __typename into the same object, with no key of
    // their own.
    EncryptedPinFragmentAdapter.b(writer, customScalarAdapters, value.encryptedPinFragment)
  }
}
