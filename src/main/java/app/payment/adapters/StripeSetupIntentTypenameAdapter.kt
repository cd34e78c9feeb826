/*
 * Reads and writes the setup-intent secret result by pairing its "__typename" with the fields
 * parsed by SetupIntentFragmentAdapter. fromJson scans the object for __typename, rewinds, and
 * then lets the fragment adapter read the same object from its start. This works because
 * StripeSetupIntentDataAdapter wraps this adapter with obj(true), which hands it a buffered
 * reader. toJson writes __typename and then the fragment's fields without opening another object.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.StringAdapter
import adyen.CreateStripeSetupIntentSecretMutation
import app.payment.SetupIntentFragmentAdapter

public object StripeSetupIntentTypenameAdapter :
    com.apollographql.apollo3.api.Adapter<CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it whole
    reader.rewind()
    val _setupIntentFragment = SetupIntentFragmentAdapter.fromJson(reader, customScalarAdapters)
    // An object with no "__typename" key leaves _typename null, and !! then throws
    // NullPointerException.
    return CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult(
      typename = _typename!!,
      setupIntentFragment = _setupIntentFragment
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    SetupIntentFragmentAdapter.toJson(writer, customScalarAdapters, value.setupIntentFragment)
  }
}
