/*
 * Converts the externalLink object between JSON and ExternalBenefit.ExternalLink. The web field
 * goes through the custom scalar adapter registered for NonEmptyStringScalar.nonEmptyStringScalar,
 * in both directions. The android field is a plain nullable string. Both methods work inside an
 * object that the caller opens with obj().
 */
package adapter

import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.ExternalLink

object ExternalLinkAdapter : Adapter<ExternalLink> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExternalLink {
        var web: String? = null
        var android: String? = null
        while (true) {
            // An index of 0 matches web and 1 matches android; any other result ends the loop, and
            // a missing key stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // web is read through whatever adapter customScalarAdapters holds for
                // NonEmptyStringScalar.nonEmptyStringScalar, so its parsing depends on that registration. android
                // is a plain nullable string.
                0 -> web =
                    customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().fromJson(reader, customScalarAdapters)
                1 -> android = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExternalLink(
            web = web,
            android = android
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExternalLink
    ) {
        writer.name("web")
        // toJson looks up the same registered scalar adapter that fromJson uses. Changing that
        // registration therefore changes both reading and writing of web.
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().toJson(writer, customScalarAdapters, value.web)
        writer.name("android")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.android)
    }

    /**
     * Keep web at index 0 and android at index 1 so they match the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("web", "android")
}
