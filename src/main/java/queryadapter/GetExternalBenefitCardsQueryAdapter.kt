package queryadapter

import adapter.TelraNiaAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import telrania.GetTelraNiaCardsQuery

/**
 * Response of GetTelraNiaCardsQuery: "telraNia", then the "listTelraNia" list, each entry holding
 * __typename and the TelraNia fragment fields.
 */
object GetExternalBenefitCardsQueryAdapter : Adapter<GetTelraNiaCardsQuery.Data> {
  private val RESPONSE_NAMES = listOf("telraNia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTelraNiaCardsQuery.Data {
    var telraNia: GetTelraNiaCardsQuery.TelraNia? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> telraNia = TelraNiaQueriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTelraNiaCardsQuery.Data(telraNia)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTelraNiaCardsQuery.Data) {
    writer.name("telraNia")
    TelraNiaQueriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.telraNia)
  }
}

private object TelraNiaQueriesAdapter : Adapter<GetTelraNiaCardsQuery.TelraNia> {
  private val RESPONSE_NAMES = listOf("listTelraNia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTelraNiaCardsQuery.TelraNia {
    var listTelraNia: List<GetTelraNiaCardsQuery.ListTelraNia?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listTelraNia = ListTelraNiaAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTelraNiaCardsQuery.TelraNia(listTelraNia)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTelraNiaCardsQuery.TelraNia) {
    writer.name("listTelraNia")
    ListTelraNiaAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listTelraNia)
  }
}

private object ListTelraNiaAdapter : Adapter<GetTelraNiaCardsQuery.ListTelraNia> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTelraNiaCardsQuery.ListTelraNia {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val telraNia = TelraNiaAdapter.fromJson(reader, customScalarAdapters)
    return GetTelraNiaCardsQuery.ListTelraNia(__typename!!, telraNia)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTelraNiaCardsQuery.ListTelraNia) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TelraNiaAdapter.toJson(writer, customScalarAdapters, value.telraNia)
  }
}
