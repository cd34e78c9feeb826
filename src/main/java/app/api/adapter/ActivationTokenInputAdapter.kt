/*
 * Writes the single activationToken variable of ActivationLoginMutation as the
 * NonEmptyStringScalar custom scalar, using the adapter found in customScalarAdapters. Reading is
 * not supported and throws IllegalStateException.
 */
package app.api.adapter

import app.activation.ActivationLoginMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ActivationTokenInputAdapter : Adapter<ActivationLoginMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivationLoginMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivationLoginMutation) {

        // Only the name/value pair is written, so the enclosing object must already be opened by
        // the caller.
        writer.name("activationToken")
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.activationToken)
    }
}
