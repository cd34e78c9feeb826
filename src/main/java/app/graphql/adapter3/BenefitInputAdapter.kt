/*
 * Serializes the variables of the transaction-by-user-and-benefit query as four named JSON fields,
 * and refuses to deserialize them. The caller opens and closes the enclosing object; write only
 * emits name-value pairs into it.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.graphql.queries.GetTransactionForUserAndBenefitQuery
import app.schema.BoundedInt1to100Schema
import app.schema.PositiveIntType

object BenefitInputAdapter : Adapter<GetTransactionForUserAndBenefitQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetTransactionForUserAndBenefitQuery {
    // Reading this type back from a response is not supported, so any call throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery
  ) {
    // The key "id" carries value.employeeId. The two ids go through AnyAdapter, while page and
    // amount go through the Int adapters registered in customScalarAdapters for their custom
    // scalar types.
    writer.name("id")
	AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("page")
	customScalarAdapters.responseAdapterFor<Int>(PositiveIntType.type).toJson(writer, customScalarAdapters, value.page)
    writer.name("amount")
	customScalarAdapters.responseAdapterFor<Int>(BoundedInt1to100Schema.schema).toJson(writer, customScalarAdapters, value.amount)
    writer.name("employeeBenefitId")
	AnyAdapter.toJson(writer, customScalarAdapters, value.employeeBenefitId)
  }
}
