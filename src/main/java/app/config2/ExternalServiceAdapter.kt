/*
 * Serialises a GetExternalServiceUrlQuery as an input value; it only writes and never reads.
 */
package app.config2

import app.adapter.CurrencyAdapter
import app.externalservice.query.GetExternalServiceUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExternalServiceAdapter : Adapter<GetExternalServiceUrlQuery> {

    /**
     * Always throws, so this adapter may only appear where the value is written, not parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalServiceUrlQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits the single externalService field through CurrencyAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalServiceUrlQuery) {
        writer.name("externalService")
        CurrencyAdapter.toJson(writer, customScalarAdapters, value.externalService)
    }
}
