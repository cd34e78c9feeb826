package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery
import app.schema.BoundedInt1to100Schema
import app.schema.PositiveIntType

object BenefitInputAdapter : b_2<GetTransactionForUserAndBenefitQuery> {
  override fun a(
    reader: f_2,
    customScalarAdapters: w_2
  ): GetTransactionForUserAndBenefitQuery {
    // Input-only type, so a read always throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery
  ) {
    // The value written under "id" comes from employeeId.
    writer.J("id")
	d_2.g.b(writer, customScalarAdapters, value.employeeId)
    writer.J("page")
	// page and amount use custom scalar adapters taken from customScalarAdapters by g(). The ids
	// use the d_2.g adapter instead.
	customScalarAdapters.g(PositiveIntType.type).b(writer, customScalarAdapters, value.page)
    writer.J("amount")
	customScalarAdapters.g(BoundedInt1to100Schema.schema).b(writer, customScalarAdapters, value.amount)
    writer.J("employeeBenefitId")
	d_2.g.b(writer, customScalarAdapters, value.employeeBenefitId)
  }
}
