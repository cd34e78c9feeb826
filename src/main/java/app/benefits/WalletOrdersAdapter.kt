/*
 * Reads and writes the employee benefit object, whose only field is the list of wallet orders;
 * CreditAdapter handles each element.
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.wallet3.EmployeeWalletOrdersQuery.EmployeeBenefit2
import app.wallet3.EmployeeWalletOrdersQuery.EmployeeWalletOrder2

internal object WalletOrdersAdapter : Adapter<EmployeeBenefit2> {
    private val RESPONSE_NAMES = listOf("employeeWalletOrders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefit2 {
      var employeeWalletOrders: List<EmployeeWalletOrder2?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: the field may be null, or else it is a list whose
          // elements may each be null or a credit object. For example, [null, {...}] gives a
          // two-element list whose first element is null.
          0 -> employeeWalletOrders = CreditAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without employeeWalletOrders leaves the list null, not empty.
      return EmployeeBenefit2(
        employeeWalletOrders = employeeWalletOrders
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployeeBenefit2
    ) {
      writer.name("employeeWalletOrders")
      CreditAdapter.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.employeeWalletOrders)
    }
  }
