/*
 * Decodes and encodes a PaymentMethod2, whose JSON __typename decides which of two branch adapters
 * fills it. fromJson first requires __typename, then tests it against "PaymentMethodSEPA" and
 * "PaymentMethodCard". For each name that matches, it reads the same object again with
 * ProfileFragmentAdapter or MemberFragmentAdapter. toJson writes __typename and then the fields of
 * whichever branch is non-null, all into one object.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object PaymentMethodUnionAdapter : com.apollographql.apollo3.api.Adapter<ChargeFragment.PaymentMethod2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.PaymentMethod2 {
    var typename: String? = null
    typename@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@typename
      }
    }
    // Without __typename no branch can be chosen, so reading fails here with an
    // IllegalStateException rather than returning a value with no branch.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition rewinds the reader and reads the object again with that type's adapter
    var onPaymentMethodSEPA: ChargeFragment.OnPaymentMethodSepa? = null

    // evaluate is true when typename is among the listed possible types. For example,
    // "PaymentMethodCard" makes this false and the next check true, so onPaymentMethodSEPA stays
    // null.
    val typeConditionPaymentMethodSEPAPresent = possibleTypes("PaymentMethodSEPA").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    if (typeConditionPaymentMethodSEPAPresent) {
      reader.rewind()
      onPaymentMethodSEPA = ProfileFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    var onPaymentMethodCard: ChargeFragment.OnPaymentMethodCard? = null

    val typeConditionPaymentMethodCardPresent = possibleTypes("PaymentMethodCard").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    if (typeConditionPaymentMethodCardPresent) {
      reader.rewind()
      onPaymentMethodCard = MemberFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    // A typename matching neither name yields a value with both branches null and no error.
    return ChargeFragment.PaymentMethod2(
        __typename = typename,
        onPaymentMethodSEPA = onPaymentMethodSEPA,
        onPaymentMethodCard = onPaymentMethodCard
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.PaymentMethod2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.onPaymentMethodSEPA != null) {
      ProfileFragmentAdapter.toJson(writer, customScalarAdapters, value.onPaymentMethodSEPA)
    }
    if (value.onPaymentMethodCard != null) {
      MemberFragmentAdapter.toJson(writer, customScalarAdapters, value.onPaymentMethodCard)
    }
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
