package queryadapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import telrania.GetTelraNiaCardsQuery

/**
 * Writes the employeeId variable of GetTelraNiaCardsQuery.
 */
object GetExternalBenefitCardsVariablesAdapter : Adapter<GetTelraNiaCardsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTelraNiaCardsQuery =
      error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTelraNiaCardsQuery) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
  }
}
