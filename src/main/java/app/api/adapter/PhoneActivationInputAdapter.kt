/*
 * Writes the variables of SendVerificationSmsMutation, phoneNumber and then activationToken. Both
 * are written as the NonEmptyStringScalar custom scalar via the adapter held in
 * customScalarAdapters. fromJson always throws IllegalStateException, because these inputs are
 * only written.
 */
package app.api.adapter

import app.activation.SendVerificationSmsMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PhoneActivationInputAdapter : Adapter<SendVerificationSmsMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationSmsMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationSmsMutation) {

        // Only name/value pairs are emitted, so the caller must already have opened the
        // surrounding JSON object.
        writer.name("phoneNumber")
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.phoneNumber)

        writer.name("activationToken")
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.activationToken)
    }
}
