/*
 * Writes the variables of the employee address upsert as JSON name/value pairs into an object the
 * caller has already opened: employeeId, then input, then confirmCardId when present. fromJson
 * always fails, as this type is only written.
 */
package app.graphql.adapter4

import adapters.AddressInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter as IdAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter as NullableIdAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.employeeaddress.CreateEmployeeAddressRequest as UpsertEmployeeAddressRequest

object UpsertEmployeeAddressVariablesAdapter : Adapter<UpsertEmployeeAddressRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertEmployeeAddressRequest {
      // Any call throws IllegalStateException with this message.
      error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertEmployeeAddressRequest) {
        writer.name("employeeId")
        IdAdapter.toJson(writer, customScalarAdapters, value.employeeId)

        writer.name("input")
        AddressInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)

        // An Absent value omits the key entirely, while Present(null) writes confirmCardId with a
        // JSON null through the nullable adapter.
        if (value.confirmCardId is Optional.Present) {
            writer.name("confirmCardId")
            NullableIdAdapter.present().toJson(writer, customScalarAdapters, value.confirmCardId)
        }
    }
}
