/*
 * Writes the variables of EmployeeWalletOrdersQuery as fields of a JSON object. The adapter only
 * serializes and refuses to read.
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.present
import app.wallet3.EmployeeWalletOrdersQuery

internal object BenefitInputAdapter : Adapter<EmployeeWalletOrdersQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeWalletOrdersQuery {
      // Variables are only sent, never read back, so any attempt to read them from a response is
      // an error.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployeeWalletOrdersQuery
    ) {
      // employeeId has no Optional wrapper and is written on every call.
      writer.name("employeeId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
      // Absent optional variables are left out of the request
      if (value.benefitId is Optional.Present) {
        writer.name("benefitId")
        // present() unwraps the Optional, so Optional.Present(null) is sent as "benefitId": null,
        // while Optional.Absent sends no field at all.
        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.benefitId)
      }
    }
  }
