/*
 * Reads and writes the five nullable care-category flags of ApplicantBadges.AeStatuses as fields
 * of one JSON object. fromJson collects whichever of the five names appear, in any order, and
 * builds the value from them. toJson writes all five names in a fixed order and emits null for any
 * unset flag. Neither method opens or closes the object, so the caller must already be inside it,
 * as the obj() wrapper in ApplicantBadgesAdapter arranges.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object AeStatusesAdapter : Adapter<ApplicantBadges.AeStatuses> {
  /**
   * The position of each name is the index selectName returns, so this list must stay aligned with
   * the numbered branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("childcare", "petcare", "housekeeping",
      "tutoring", "elderlycare")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicantBadges.AeStatuses {
    var childcare: Boolean? = null
    var petcare: Boolean? = null
    var housekeeping: Boolean? = null
    var tutoring: Boolean? = null
    var elderlycare: Boolean? = null
    // A flag missing from the input stays null; for example {"childcare": true, "tutoring": false}
    // yields childcare=true, tutoring=false and the other three null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> childcare = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> petcare = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> housekeeping = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> tutoring = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> elderlycare = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ApplicantBadges.AeStatuses(
        childcare = childcare,
        petcare = petcare,
        housekeeping = housekeeping,
        tutoring = tutoring,
        elderlycare = elderlycare
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplicantBadges.AeStatuses
  ) {
    writer.name("childcare")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.childcare)
    writer.name("petcare")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petcare)
    writer.name("housekeeping")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.housekeeping)
    writer.name("tutoring")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tutoring)
    writer.name("elderlycare")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.elderlycare)
  }
}
