/*
 * Converts a subscription object to UserProfile.Subscription2 and back. fromJson collects seven
 * fields by name into nullable locals and then builds the model, requiring id and cancellable.
 * toJson writes the same seven keys in list order. Dates go through the DateTime adapter
 * registered in customScalarAdapters for DateTimeType.dateTime. type goes through DurationAdapter
 * and transactions through TransactionAdapter, both wrapped in obj() for the braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.DateTimeType
import org.joda.time.DateTime

object SubscriptionAdapter : Adapter<UserProfile.Subscription2> {
    /**
     * Each position is the index a when branch matches, e.g. 4 is cancellable; a name added
     * without a branch would fall into else and end reading early.
     */
    private val RESPONSE_NAMES = listOf("id", "startDate", "endDate", "renewal", "cancellable", "type", "transactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.Subscription2 {
        var id: Int? = null
        var startDate: DateTime? = null
        var endDate: DateTime? = null
        var renewal: Boolean? = null
        var cancellable: Boolean? = null
        var type: UserProfile.Type2? = null
        var transactions: List<UserProfile.Transaction2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().fromJson(reader, customScalarAdapters)
                2 -> endDate = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().fromJson(reader, customScalarAdapters)
                3 -> renewal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> cancellable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Plain obj() without buffering is enough here because DurationAdapter reads
                // straight through without rewinding.
                5 -> type = DurationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Both the array and each entry may be null: [{...}, null] yields a two-item list
                // whose second item is null.
                6 -> transactions = TransactionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id!! and cancellable!! throw NullPointerException when those keys never appeared. The
        // JSON cancellable is stored as isCancellable.
        return UserProfile.Subscription2(
            id = id!!,
            startDate = startDate,
            endDate = endDate,
            renewal = renewal,
            isCancellable = cancellable!!,
            type = type,
            transactions = transactions
        )
    }

    /**
     * Writes every key, nulls included, in RESPONSE_NAMES order, and the enclosing braces come
     * from the caller's obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.Subscription2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime).nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("renewal")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewal)
        writer.name("cancellable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCancellable)
        writer.name("type")
        DurationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("transactions")
        TransactionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.transactions)
    }
}
