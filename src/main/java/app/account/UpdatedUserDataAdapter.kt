package app.account

import sdk.Adapter
import sdk.Adapters
import sdk.CustomScalarAdapters
import sdk.JsonReader
import sdk.JsonWriter

/**
 * Maps MeFragment to and from JSON. Every field is nullable, so a missing key or a JSON null
 * leaves that property null.
 */
object UpdatedUserDataAdapter : Adapter<MeFragment> {
    private val FIELD_NAMES: List<String> = listOf(
        "firstName",
        "lastName",
        "email",
        "phoneNumber",
        "currentCompany",
        "flags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeFragment {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var currentCompany: MeFragment.CurrentCompany? = null
        var flags: MeFragment.Flags? = null
        while (true) {
            // Branch numbers are positions in FIELD_NAMES, so reordering that list without
            // renumbering the branches swaps fields. Any other result returns the object. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> phoneNumber = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper lets a JSON null become a null currentCompany rather than
                // reaching CurrentCompanyAdapter.
                4 -> currentCompany = Adapters.nullable(Adapters.obj(CurrentCompanyAdapter, true)).fromJson(reader, customScalarAdapters)
                5 -> flags = Adapters.nullable(Adapters.obj(FlagsAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> return MeFragment(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber,
                    currentCompany = currentCompany,
                    flags = flags
                )
            }
        }
    }

    /**
     * Always writes all six names, nulls included. Only name/value pairs are emitted, so the
     * caller must have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeFragment) {
        writer.name("firstName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phoneNumber")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("currentCompany")
        Adapters.nullable(Adapters.obj(CurrentCompanyAdapter, true)).toJson(writer, customScalarAdapters, value.currentCompany)
        writer.name("flags")
        Adapters.nullable(Adapters.obj(FlagsAdapter, true)).toJson(writer, customScalarAdapters, value.flags)
    }
}
