package app.account

import sdk.Adapter
import sdk.Adapters
import sdk.CustomScalarAdapters
import sdk.JsonReader
import sdk.JsonWriter

/**
 * Reads and writes UpdatedUserFragment. No field is required, so a missing key simply yields null.
 */
object UpdatedUserFragmentAdapter : Adapter<UpdatedUserFragment> {
    private val FIELD_NAMES: List<String> = listOf(
        "firstName",
        "lastName",
        "email",
        "phoneNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatedUserFragment {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        while (true) {
            // Branch numbers follow FIELD_NAMES order. Any other result returns what has been read
            // so far, and a repeated key keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return UpdatedUserFragment(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber
                )
            }
        }
    }

    /**
     * Emits all four names even when their values are null. Opening the enclosing object is left
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatedUserFragment) {
        writer.name("firstName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phoneNumber")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
