package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.TransactionAdapter3
import app.expense.adapters.TransactionFragment
import app.graphql.queries.GetTransactionByIdQuery

object TransactionTypeAdapter : b_2<GetTransactionByIdQuery.One> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionByIdQuery.One {
    var __typename: String? = null

    // merged fields
    var transactionFragment: TransactionFragment? = null

    // Only "__typename" is looked for here, and any other key ends the loop.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // F() runs before the fragment adapter reads from the same reader, so this order has to stay.
    reader.F()
    transactionFragment = TransactionAdapter3.a(reader, customScalarAdapters)

    // The !! throws NullPointerException when the response had no "__typename".
    return GetTransactionByIdQuery.One(
      __typename = __typename!!,
      transactionFragment = transactionFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery.One
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionByIdQuery.One
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

	// merged fields
	TransactionAdapter3.write(writer, customScalarAdapters, value.transactionFragment)
  }
}
