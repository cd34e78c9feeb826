package app.model

import F3.L_2

abstract class CesuCredentialsType {
  companion object {
    /**
     * Reads PajemploiCredentials2's descriptor only once, when this class is initialized.
     */
    private val credentials: L_2 = L_2.a_2("CesuCredentials")
        .b(listOf(PajemploiCredentials2.getDescriptor())).a()

    public fun getCredentials(): L_2 = credentials
  }
}
