/*
 * Reads and writes the top-level Data of EmployeeWalletOrdersQuery, whose single field
 * employeeBenefit is passed to WalletOrdersAdapter.
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.wallet3.EmployeeWalletOrdersQuery.Data
import app.wallet3.EmployeeWalletOrdersQuery.EmployeeBenefit2

internal object EmployeeBenefitAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("employeeBenefit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var employeeBenefit: EmployeeBenefit2? = null

      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Plain obj() is enough because WalletOrdersAdapter reads its object in one pass. A
            // JSON null here gives a null employeeBenefit.
            0 -> employeeBenefit = WalletOrdersAdapter.obj().nullable().fromJson(
                reader,
                customScalarAdapters
            )
            else -> break
          }
      }

      // If employeeBenefit never appeared in the response, Data is built with null.
      return Data(
        employeeBenefit = employeeBenefit
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
            // The field is written even when its value is null, as JSON null.
            writer.name("employeeBenefit")
            WalletOrdersAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.employeeBenefit
            )

    }
  }
