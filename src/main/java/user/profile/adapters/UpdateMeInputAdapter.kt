/*
 * Writes the variables of MeUpdateMutation and refuses to parse them. The input variable goes
 * through ProfileInputAdapter, and ephemeralToken goes through the custom scalar adapter for
 * NonEmptyStringScalar.nonEmptyStringScalar.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapters.ProfileInputAdapter
import app.schema.NonEmptyStringScalar
import user.me.MeUpdateMutation

object UpdateMeInputAdapter : Adapter<MeUpdateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeUpdateMutation {
    // Any attempt to read these variables as a response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeUpdateMutation,
  ) {
    writer.name("input")
    // obj() wraps ProfileInputAdapter so that input is written as a nested JSON object.
    ProfileInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("ephemeralToken")
    // The adapter is looked up in the customScalarAdapters passed in rather than taken from a
    // fixed object, so the written form depends on what was registered for this scalar.
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer,
        customScalarAdapters, value.ephemeralToken)
  }
}
