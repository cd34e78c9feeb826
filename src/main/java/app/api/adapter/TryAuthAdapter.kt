/*
 * Handles the object under "tryAuth" in the TryAuthMutation response. The nested object is handed
 * to TypenameFragmentAdapter wrapped in obj(true), which buffers that object. It is also wrapped
 * in nullable(), so a JSON null or a missing key gives TryAuthActivate a null tryAuth.
 */
package app.api.adapter

import app.activation.TryAuthMutation.TryAuthActivate
import app.activation.TryAuthMutation.TryAuthFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object TryAuthAdapter : Adapter<TryAuthActivate> {
    val RESPONSE_NAMES = listOf("tryAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TryAuthActivate {
        var tryAuth: TryAuthFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tryAuth = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TryAuthActivate(tryAuth)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TryAuthActivate) {

        writer.name("tryAuth")
        // Writing uses the same wrapping, so the "tryAuth" name is always emitted and a null value
        // becomes JSON null.
        TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tryAuth)
    }
}
