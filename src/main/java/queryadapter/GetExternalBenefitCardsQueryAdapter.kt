/*
 * Converts GetExternalBenefitCardsQuery's response to and from JSON through three chained
 * adapters, one per nesting level. The public adapter handles the top object. A private adapter
 * handles the list inside it, and a per-entry adapter reads each list element. Each element is
 * read twice: once for __typename, then again from its start, so that ExternalBenefitAdapter can
 * parse the fragment fields of the same JSON object. toJson writes each level in the same order
 * that fromJson reads it.
 */
package queryadapter

import adapter.ExternalBenefitAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import externalbenefit.GetExternalBenefitCardsQuery

/**
 * Response of GetExternalBenefitCardsQuery: "telraNia", then the "listTelraNia" list, each entry holding
 * __typename and the TelraNia fragment fields.
 */
object GetExternalBenefitCardsQueryAdapter : Adapter<GetExternalBenefitCardsQuery.Data> {
  /**
   * A name's index in this list is the value selectName returns, so index 0 selects the first
   * branch below.
   */
  private val RESPONSE_NAMES = listOf("telraNia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalBenefitCardsQuery.Data {
    // Stays null when the response has no such field, and Data is built with that null.
    var externalBenefit: GetExternalBenefitCardsQuery.ExternalBenefit? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads a JSON object, and nullable() turns a JSON null into a Kotlin null.
        0 -> externalBenefit = ExternalBenefitQueriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetExternalBenefitCardsQuery.Data(externalBenefit)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalBenefitCardsQuery.Data) {
    writer.name("telraNia")
    ExternalBenefitQueriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.externalBenefit)
  }
}

private object ExternalBenefitQueriesAdapter : Adapter<GetExternalBenefitCardsQuery.ExternalBenefit> {
  private val RESPONSE_NAMES = listOf("listTelraNia")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalBenefitCardsQuery.ExternalBenefit {
    var listExternalBenefit: List<GetExternalBenefitCardsQuery.ListExternalBenefit?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The element adapter is built with obj(true), so each entry is buffered; this lets the
        // entry adapter rewind it. Each entry can be null, and so can the whole list.
        0 -> listExternalBenefit = ListExternalBenefitAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetExternalBenefitCardsQuery.ExternalBenefit(listExternalBenefit)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalBenefitCardsQuery.ExternalBenefit) {
    writer.name("listTelraNia")
    ListExternalBenefitAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.listExternalBenefit)
  }
}

private object ListExternalBenefitAdapter : Adapter<GetExternalBenefitCardsQuery.ListExternalBenefit> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalBenefitCardsQuery.ListExternalBenefit {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the buffered entry, so the fragment adapter sees every
    // field, __typename included.
    reader.rewind()
    val externalBenefit = ExternalBenefitAdapter.fromJson(reader, customScalarAdapters)
    // An entry without __typename makes the !! throw NullPointerException.
    return GetExternalBenefitCardsQuery.ListExternalBenefit(__typename!!, externalBenefit)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalBenefitCardsQuery.ListExternalBenefit) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object right after __typename, not nested
    // under another name.
    ExternalBenefitAdapter.toJson(writer, customScalarAdapters, value.externalBenefit)
  }
}
