/*
 * Serializes the contact-check query's variables token, email and phone. Each goes through the
 * adapter registered for the non-empty string scalar, and reading them is rejected.
 */
package app.api.adapter

import app.activation.CheckContactForActivationQuery
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerificationInputAdapter : Adapter<CheckContactForActivationQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckContactForActivationQuery {
      // This type is input-only, so any read throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckContactForActivationQuery
    ) {
      // Fields go out in the fixed order token, email, phone, as bare pairs inside an object that
      // must already be open on the writer. The scalar adapter is looked up again for each field.
      writer.name("token")
      customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.token)
      writer.name("email")
      customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.phone)
    }
  }
