/*
 * Writes the variables of SimulateRecomputeQuery. employeeId and transactionId are always written,
 * while balanceId, tags and atDate are written only when each is an Optional.Present. An absent
 * optional is left out of the JSON entirely, whereas a present null is written as JSON null.
 * Parsing is refused.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import app.graphql.queries.SimulateRecomputeQuery
import app.schema.DateScalarType

object SimulateInputAdapter : Adapter<SimulateRecomputeQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SimulateRecomputeQuery {
        // Every call throws, so this adapter can only be used for writing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SimulateRecomputeQuery
    ) {
        writer.name("employeeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
        writer.name("transactionId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.transactionId)
        if (value.balanceId is Optional.Present) {
            writer.name("balanceId")
            // present() unwraps the Optional, and the nullable adapter beneath it then writes
            // either the inner value or null.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.balanceId)
        }
        if (value.tags is Optional.Present) {
            writer.name("tags")
            // For example, Optional.Present(listOf("a", null)) writes ["a", null], and
            // Optional.Present(null) writes null.
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
        }
        if (value.atDate is Optional.Present) {
            writer.name("atDate")
            // How the date is encoded depends on the adapter registered in customScalarAdapters
            // for DateScalarType.type.
            customScalarAdapters.responseAdapterFor<Any>(DateScalarType.type).nullable().present().toJson(writer, customScalarAdapters, value.atDate)
        }
    }
}
