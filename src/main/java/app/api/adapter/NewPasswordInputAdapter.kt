/*
 * Writes the variables of SetFirstPasswordMutation, activationToken and newPassword. Each is
 * written as the NonEmptyStringScalar custom scalar through the adapter registered in
 * customScalarAdapters. Reading throws, since these values are only sent.
 */
package app.api.adapter

import app.activation.SetFirstPasswordMutation
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NewPasswordInputAdapter : Adapter<SetFirstPasswordMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFirstPasswordMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFirstPasswordMutation) {

        // The two fields go out in this order, as bare name/value pairs inside an object the
        // caller has already opened.
        writer.name("activationToken")
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.activationToken)

        writer.name("newPassword")
        customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.newPassword)
    }
}
