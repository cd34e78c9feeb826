/*
 * Maps LoginResponse2.OnEmployer in two passes over one JSON object. fromJson reads __typename,
 * rewinds, and lets EmployerProfileAdapter parse the same object into employerProfile. writeValue
 * writes __typename and then passes the writer to EmployerProfileAdapter. The reader has to be
 * buffered for rewind to work.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object OnEmployerAdapter : Adapter<LoginResponse2.OnEmployer> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginResponse2.OnEmployer {

        var typename: String? = null
        // Named company, but it holds the EmployerProfile built on the second pass.
        var company: EmployerProfile? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the employer profile adapter reads the same object again
        reader.rewind()
        // EmployerProfileAdapter rewinds once more on its own before UserAdapter runs, so this
        // object is read three times.
        company = EmployerProfileAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws if __typename was absent.
        return LoginResponse2.OnEmployer(
            __typename = typename!!,
            employerProfile = company!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginResponse2.OnEmployer
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginResponse2.OnEmployer
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EmployerProfileAdapter.toJson(writer, customScalarAdapters, value.employerProfile)
    }
}
