/*
 * Serialises the query's variables id, page and amount as named JSON fields. It only writes;
 * reading throws IllegalStateException.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.queries.GetTransactionForUserQuery
import app.schema.BoundedInt1to100Schema
import app.schema.PositiveIntType

internal object RequestInputAdapter : Adapter<GetTransactionForUserQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetTransactionForUserQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: GetTransactionForUserQuery
    ) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("page")
        // page and amount are custom scalars, so their adapters are looked up in
        // customScalarAdapters by PositiveIntType.type and BoundedInt1to100Schema.schema. id goes
        // through AnyAdapter, which writes a value according to its runtime type.
        customScalarAdapters.responseAdapterFor<Any>(PositiveIntType.type).toJson(writer, customScalarAdapters,
                value.page)
        writer.name("amount")
        customScalarAdapters.responseAdapterFor<Any>(BoundedInt1to100Schema.schema).toJson(writer, customScalarAdapters,
                value.amount)
    }
}
