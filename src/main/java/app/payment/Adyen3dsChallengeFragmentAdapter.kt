package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.DateTimeScalar
import org.joda.time.DateTime

object Adyen3dsChallengeFragmentAdapter : b_2<Adyen3dsChallengeFragment> {
  /**
   * A name's position here is its branch number in the read loop, so reordering this list without
   * the branches puts values into the wrong fields.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "cardId",
    "sdkInput",
    "merchantName",
    "receivedAt",
    "amount",
  )
  override fun a(reader: f_2, customScalarAdapters: w_2): Adyen3dsChallengeFragment  {
    var id: Any? = null
    var cardId: Any? = null
    var sdkInput: String? = null
    var merchantName: String? = null
    var receivedAt: DateTime? = null
    var amount: Adyen3dsChallengeFragment.Amount? = null

    // Any result outside 0 to 5 ends the loop, and fields not seen keep null.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> 
          id = d_2.m.a(reader, customScalarAdapters)
        1 -> 
          cardId = d_2.m.a(reader, customScalarAdapters)
        2 -> 
          sdkInput = d_2.i.a(reader, customScalarAdapters)
        3 -> 
          merchantName = d_2.i.a(reader, customScalarAdapters)
        4 -> 
          receivedAt = d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar)).a(reader, customScalarAdapters)
        // AmountAdapter reads the money fragment fields as well as __typename.
        5 -> 
          amount = d_2.b(d_2.c(AmountAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return Adyen3dsChallengeFragment(
      id = id,
      cardId = cardId,
      sdkInput = sdkInput,
      merchantName = merchantName,
      receivedAt = receivedAt,
      amount = amount,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Adyen3dsChallengeFragment,
  ) {
    // Every key is written on each call, even when its value is null, in the same order as the
    // list.
    writer.J("id")
    d_2.m.b(writer, customScalarAdapters, value.id)

    writer.J("cardId")
    d_2.m.b(writer, customScalarAdapters, value.cardId)

    writer.J("sdkInput")
    d_2.i.b(writer, customScalarAdapters, value.sdkInput)

    writer.J("merchantName")
    d_2.i.b(writer, customScalarAdapters, value.merchantName)

    writer.J("receivedAt")
    d_2.b(customScalarAdapters.g<DateTime>(DateTimeScalar.dateTimeScalar)).b(writer, customScalarAdapters, value.receivedAt)

    writer.J("amount")
    d_2.b(d_2.c(AmountAdapter, true)).b(writer, customScalarAdapters, value.amount)
  }
}
