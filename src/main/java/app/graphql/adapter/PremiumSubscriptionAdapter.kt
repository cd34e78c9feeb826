/*
 * Maps a premium subscription object to UserProfile.PremiumSubscription2, which holds the
 * __typename string and the PremiumSubscriptionFragmentAdapter result. fromJson first scans the
 * object for __typename, then rewinds and lets the fragment adapter read it from the top. toJson
 * writes __typename and then the fragment's keys into one object. UserAdapter uses this adapter
 * through obj(true), whose buffering the rewind needs.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragments.PremiumSubscriptionFragmentAdapter

object PremiumSubscriptionAdapter : Adapter<UserProfile.PremiumSubscription2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.PremiumSubscription2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val premiumSubscriptionFragment = PremiumSubscriptionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! makes __typename mandatory: without it this throws NullPointerException, even
        // though the fragment read succeeded.
        return UserProfile.PremiumSubscription2(
            __typename = typename!!,
            premiumSubscriptionFragment = premiumSubscriptionFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.PremiumSubscription2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PremiumSubscriptionFragmentAdapter.toJson(writer, customScalarAdapters, value.premiumSubscriptionFragment)
    }
}
