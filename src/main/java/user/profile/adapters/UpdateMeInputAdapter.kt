package user.profile.adapters

import F3.Adapter
import F3.CustomScalarAdapters
import F3.obj
import J3.JsonReader
import J3.JsonWriter
import adapters.ProfileInputAdapter
import app.schema.NonEmptyStringScalar
import user.me.MeUpdateMutation

/**
 * Writes the mutation's variables. Reading them back always throws.
 */
object UpdateMeInputAdapter : Adapter<MeUpdateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeUpdateMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeUpdateMutation,
  ) {
    writer.name("input")
    ProfileInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("ephemeralToken")
    // ephemeralToken goes through whichever adapter customScalarAdapters holds for
    // NonEmptyStringScalar, not a built-in one.
    customScalarAdapters.responseAdapterFor<Any>(NonEmptyStringScalar.nonEmptyStringScalar).toJson(writer,
        customScalarAdapters, value.ephemeralToken)
  }
}
