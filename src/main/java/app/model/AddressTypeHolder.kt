package app.model

abstract class AddressTypeHolder {
  companion object {
    /**
     * Built once, on first access to the companion object.
     */
    val addressType: F3.L_2 = F3.L_2.a_2("Address").a()
  }
}
