/*
 * Converts ApplicantBadges to and from the fields of a JSON object. The nested aeStatuses object
 * goes to AeStatusesAdapter, and each role goes to NameAdapter. Like the other adapters here, it
 * reads and writes fields only and relies on the caller for the enclosing braces.
 * ApplicantProfileAdapter uses this to read badges from the same object after rewinding.
 */
package app.graphql.adapter

import app.adapter.NameAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ApplicantBadgesAdapter : Adapter<ApplicantBadges> {
  private val RESPONSE_NAMES: List<String> = listOf("isVerified", "aeStatuses", "roles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicantBadges {
    var isVerified: Boolean? = null
    var aeStatuses: ApplicantBadges.AeStatuses? = null
    var roles: List<app.model.UserRole?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() supplies the begin and end of the nested object, which AeStatusesAdapter does not
        // handle itself, and nullable() lets "aeStatuses": null decode as null.
        1 -> aeStatuses = AeStatusesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The outer nullable() accepts "roles": null, list() reads the array, and the inner
        // nullable() keeps null entries, so a two-element array whose second entry is null gives a
        // two-element list with a null second item.
        2 -> roles = NameAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ApplicantBadges(
        isVerified = isVerified,
        aeStatuses = aeStatuses,
        roles = roles
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplicantBadges
  ) {
    writer.name("isVerified")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
    writer.name("aeStatuses")
    AeStatusesAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.aeStatuses)
    writer.name("roles")
    NameAdapter.nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.roles)
  }
}
