/*
 * Maps EmployerProfile.CreditCardRef to and from one JSON object in two passes. fromJson reads
 * __typename, rewinds to the start of the object, and hands the reader to CreditCardAdapter to
 * build the creditCard value. writeValue writes __typename and then passes the same writer to
 * CreditCardAdapter. Rewinding requires a buffered reader, which is why EmployerProfileAdapter
 * reaches this adapter through obj(true).
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.CreditCard2 as CreditCard

object CreditCardAdapter2 : Adapter<EmployerProfile.CreditCardRef> {

    /**
     * Only __typename is selected; when selectName reports anything other than index 0, the loop
     * ends.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmployerProfile.CreditCardRef {

        var typename: String? = null
        // The name company is kept as it stands, but this variable holds the CreditCard that the
        // second pass produces.
        var company: CreditCard? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the credit card adapter reads the same object again
        reader.rewind()
        company = CreditCardAdapter.fromJson(reader, customScalarAdapters)

        // If __typename was missing, typename!! throws here, after CreditCardAdapter has already
        // read the object.
        return EmployerProfile.CreditCardRef(
            typename = typename!!,
            creditCard = company!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.CreditCardRef
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.CreditCardRef
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CreditCardAdapter.toJson(writer, customScalarAdapters, value.creditCard)
    }

}
