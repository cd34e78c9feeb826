/*
 * Converts ExpenseFragment.PaymentMethod2, whose content depends on __typename. fromJson first
 * reads __typename, then tests it against each inline fragment's possible type. Every fragment
 * that matches rewinds the reader and parses the whole object with its own adapter: ProofAdapter
 * for PaymentMethodSEPA and BalanceAdapter for PaymentMethodCard. Fragments that do not match stay
 * null, and toJson writes only the non-null ones after __typename.
 */
package app.expense.adapters

import app.expense.adapters.ExpenseFragment.OnPaymentMethodCard
import app.expense.adapters.ExpenseFragment.OnPaymentMethodSEPA
import app.expense.adapters.ExpenseFragment.PaymentMethod2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PaymentMethodAdapter : Adapter<PaymentMethod2> {
  private val selectionNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethod2
      {
    // Both fragment holders start as null and are filled only if their type condition matches.
    var onPaymentMethodCard: OnPaymentMethodCard? = null
    var typename: String? = null
    var onPaymentMethodSEPA: OnPaymentMethodSEPA? = null

    while(true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike a !!, a missing __typename fails here with an IllegalStateException carrying this
    // message.
    check(typename != null) { "__typename was not found"}

    // Each matching inline fragment re-reads the same object from the start.
    if (possibleTypes("PaymentMethodSEPA").evaluate(customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onPaymentMethodSEPA = ProofAdapter.fromJson(reader, customScalarAdapters)
    }

    // For example, typename "PaymentMethodCard" skips the SEPA branch above and runs this one,
    // which leaves onPaymentMethodSEPA null.
    if (possibleTypes("PaymentMethodCard").evaluate(customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onPaymentMethodCard = BalanceAdapter.fromJson(reader, customScalarAdapters)
    }
    // typename is known to be non-null here because of the check above.
    return PaymentMethod2(
      __typename = typename,
      onPaymentMethodSEPA = onPaymentMethodSEPA,
      onPaymentMethodCard = onPaymentMethodCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethod2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null fragment writes nothing, so a value with both fragments null writes only the
    // __typename entry.
    if (value.onPaymentMethodSEPA != null) {
      ProofAdapter.toJson(writer, customScalarAdapters, value.onPaymentMethodSEPA)
    }

    if (value.onPaymentMethodCard != null) {
      BalanceAdapter.toJson(writer, customScalarAdapters, value.onPaymentMethodCard)
    }

  }
}
