/*
 * Reads and writes PremiumSubscriptionFragment as JSON. fromJson fills six nullable locals as
 * names are matched, then builds the fragment without null checks, so a missing field stays null.
 * Both dates use the DateTime adapter registered in customScalarAdapters for
 * DateTimeType.dateTime. The nested type goes through TypeAdapter, wrapped as a buffered object.
 * toJson writes the six names in list order into an object the caller has already opened.
 */
package fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.model.DateTimeType
import org.joda.time.DateTime

object PremiumSubscriptionFragmentAdapter : Adapter<PremiumSubscriptionFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "renewal",
      "cancellable", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PremiumSubscriptionFragment {
    var id: String? = null
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var renewal: Boolean? = null
    var cancellable: Boolean? = null
    var type: PremiumSubscriptionFragment.Type? = null
    while (true) {
      // selectName matches the next field name against RESPONSE_NAMES and yields its index, so
      // fields may arrive in any order; a repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The DateTime adapter is looked up on each call, and nullable() turns a JSON null into
        // null without reaching that adapter.
        1 -> startDate =
            (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime)).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> endDate =
            (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime)).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> renewal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> cancellable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) opens the nested object and buffers it, which the rewind() inside TypeAdapter
        // needs to read the object a second time; nullable() allows a null type.
        5 -> type = TypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PremiumSubscriptionFragment(
      id = id,
      startDate = startDate,
      endDate = endDate,
      renewal = renewal,
      cancellable = cancellable,
      type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PremiumSubscriptionFragment,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("startDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime)).nullable().toJson(writer,
        customScalarAdapters, value.startDate)
    writer.name("endDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateTimeType.dateTime)).nullable().toJson(writer,
        customScalarAdapters, value.endDate)
    writer.name("renewal")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.renewal)
    writer.name("cancellable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancellable)
    writer.name("type")
    TypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.type)
  }
}
