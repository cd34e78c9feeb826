package app.benefits

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import F3.Optional
import J3.JsonReader
import J3.JsonWriter
import app.wallet3.EmployeeWalletOrdersQuery

/**
 * Writes the query's variables. It only ever serializes, so fromJson always throws.
 */
internal object BenefitInputAdapter : Adapter<EmployeeWalletOrdersQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeWalletOrdersQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployeeWalletOrdersQuery
    ) {
      // employeeId is always written, unlike benefitId.
      writer.name("employeeId")
      Adapters.g.toJson(writer, customScalarAdapters, value.employeeId)
      // Absent optional variables are left out of the request
      if (value.benefitId is Optional.Present) {
        writer.name("benefitId")
        // benefitId is known to be Present here, so the present wrapper writes its inner value.
        Adapters.present(Adapters.m).toJson(writer, customScalarAdapters, value.benefitId)
      }
    }
  }
