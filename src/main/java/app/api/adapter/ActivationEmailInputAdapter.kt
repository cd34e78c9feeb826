/*
 * Serializes the variables of SendNewActivationTokenMutation. The email goes out through the
 * built-in StringAdapter, and the activationToken goes out through the adapter that
 * customScalarAdapters holds for the NonEmptyStringScalar custom scalar.
 */
package app.api.adapter

import app.activation.SendNewActivationTokenMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ActivationEmailInputAdapter : Adapter<SendNewActivationTokenMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendNewActivationTokenMutation {
        // These variables are only ever written, so reading them back throws
        // IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendNewActivationTokenMutation) {

        // Only name/value pairs are written, with no beginObject or endObject, so the caller must
        // already have an object open.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("activationToken")
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.activationToken)
    }
}
