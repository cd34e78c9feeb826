package app.graphql.adapter

import app.adapter.EmailAdapter
import app.graphql.GraphQlApi.Adapter
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.JsonCodec.JsonReader
import app.graphql.JsonCodec.JsonWriter
import app.model.CardValidity2

object CreditCardAdapter : Adapter<CreditCard2> {
  /**
   * The when branches in read dispatch on positions in this list, so any reordering or insertion
   * here must be mirrored there.
   */
  private val RESPONSE_NAMES = listOf(
    "alias",
    "active",
    "currency",
    "expirationDate",
    "cardType",
    "validity",
  )

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CreditCard2 {

    var alias: String? = null
    var active: Boolean? = null
    var currency: String? = null
    var expirationDate: String? = null
    var cardType: String? = null
    var validity: CardValidity2? = null

    // Any result other than 0 to 5 ends the loop; keys that never appear leave their field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> alias = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        1 -> active = Adapters.nullableBooleanAdapter.read(reader, customScalarAdapters)
        2 -> currency = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        3 -> expirationDate = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        4 -> cardType = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        5 -> validity = Adapters.nullable(EmailAdapter).read(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreditCard2(
      alias = alias,
      active = active,
      currency = currency,
      expirationDate = expirationDate,
      cardType = cardType,
      validity = validity,
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreditCard2,
  ) {
    // Every key is written, nulls included, with no begin or end object, so the caller opens and
    // closes the enclosing object.
    writer.name("alias")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.alias)
    writer.name("active")
    Adapters.nullableBooleanAdapter.write(writer, customScalarAdapters, value.active)
    writer.name("currency")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.currency)
    writer.name("expirationDate")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.expirationDate)
    writer.name("cardType")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.cardType)
    writer.name("validity")
    Adapters.nullable(EmailAdapter).write(writer, customScalarAdapters, value.validity)
  }
}
