/*
 * Reads and writes UserProfile.Price, whose value is a __typename plus whatever RateAdapter reads
 * from the same object. fromJson scans for __typename, rewinds, then runs RateAdapter over the
 * whole object. TransactionAdapter wraps this adapter in obj(true), giving it the buffered reader
 * that the rewind depends on.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.money.RateAdapter

object PriceAdapter : Adapter<UserProfile.Price> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.Price {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val rate = RateAdapter.fromJson(reader, customScalarAdapters)
        // A price without __typename fails at typename!! with NullPointerException.
        return UserProfile.Price(
            __typename = typename!!,
            rate = rate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.Price) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // RateAdapter adds its keys to the same object, after __typename.
        RateAdapter.toJson(writer, customScalarAdapters, value.rate)
    }
}
