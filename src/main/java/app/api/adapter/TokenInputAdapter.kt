/*
 * Writes the employee-to-activate query's one variable, token, as JSON. fromJson always throws,
 * because these variables are only sent.
 */
package app.api.adapter

import app.activation.GetEmployeeToActivateQuery
import app.schema.NonEmptyStringScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenInputAdapter : Adapter<GetEmployeeToActivateQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEmployeeToActivateQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEmployeeToActivateQuery) {
    writer.name("token")
    // token is encoded by whatever adapter customScalarAdapters has registered for
    // NonEmptyStringScalar, rather than by a built-in string adapter.
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer, customScalarAdapters, value.token)
  }
}
