package app.graphql.adapter

import app.address.AddressInfoAdapter

object AddressAdapter : F3.b_2<UserProfile.Address> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      UserProfile.Address {
    var __typename: String? = null

    while (true) {
      // Only __typename is matched by name here, and any other result ends the loop. All remaining
      // address fields are read by AddressInfoAdapter below.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.F()
    // Reads from the same reader after the loop and the F() call, so these steps must stay in this
    // order.
    val addressInfo = AddressInfoAdapter.a(reader, customScalarAdapters)

    // Throws NullPointerException when no __typename was read.
    return UserProfile.Address(
      __typename = __typename!!,
      addressInfo = addressInfo
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    value: UserProfile.Address
  ) {
    writeAddress(writer, customScalarAdapters, value)
  }

  fun writeAddress(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    value: UserProfile.Address
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
    AddressInfoAdapter.writeAddressInfo(writer, customScalarAdapters, value.addressInfo)
  }
}
