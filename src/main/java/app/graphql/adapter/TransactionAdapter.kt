/*
 * Maps a transaction object to UserProfile.Transaction2 and back, reading id, paymentSystem, price
 * and createdAt by name. paymentSystem passes through the adapter imported under the alias
 * PaymentSystemAdapter, price through PriceAdapter, and createdAt through the DateTime adapter
 * registered for DateTimeType.dateTime. SubscriptionAdapter reads these objects as entries of its
 * transactions list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapter.DurationAdapter as PaymentSystemAdapter
import app.model.DateTimeType
import app.model.PaymentSystem2
import org.joda.time.DateTime

object TransactionAdapter : Adapter<UserProfile.Transaction2> {
    private val RESPONSE_NAMES = listOf("id", "paymentSystem", "price", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.Transaction2 {
        var id: Int? = null
        var paymentSystem: PaymentSystem2? = null
        var price: UserProfile.Price? = null
        var createdAt: DateTime? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> paymentSystem = PaymentSystemAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the price object, which PriceAdapter needs because it rewinds
                // after finding __typename.
                2 -> price = PriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> createdAt =
                    customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is required: a transaction lacking it throws NullPointerException, while the
        // other three fields may stay null.
        return UserProfile.Transaction2(
            id = id!!,
            paymentSystem = paymentSystem,
            price = price,
            createdAt = createdAt
        )
    }

    /**
     * Keys go out in RESPONSE_NAMES order with the same adapters as fromJson, so the result can be
     * read back by it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.Transaction2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("paymentSystem")
        PaymentSystemAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentSystem)
        writer.name("price")
        PriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.price)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
}
