package app.payment.adapters

import adyen.CreateStripeSetupIntentSecretMutation
import app.payment.SetupIntentFragmentAdapter

public object StripeSetupIntentTypenameAdapter :
    F3.b_2<CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  public override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult {
    var _typename: String? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        // Only "__typename" is kept on this pass; the other fields are left for the fragment
        // adapter.
        0 -> _typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it whole
    reader.F()
    // Relies on the rewind above so the fragment adapter sees the whole object, "__typename"
    // included.
    val _setupIntentFragment = SetupIntentFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException when the response object has no "__typename".
    return CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult(
      typename = _typename!!,
      setupIntentFragment = _setupIntentFragment
    )
  }

  public override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult,
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    SetupIntentFragmentAdapter.write(writer, customScalarAdapters, value.setupIntentFragment)
  }
}
