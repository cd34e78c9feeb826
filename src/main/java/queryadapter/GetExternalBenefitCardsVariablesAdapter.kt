/*
 * Writes the query's variables, and employeeId is the only field it writes. Reading variables back
 * is not supported, and fromJson throws.
 */
package queryadapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import externalbenefit.GetExternalBenefitCardsQuery

/**
 * Writes the employeeId variable of GetExternalBenefitCardsQuery.
 */
object GetExternalBenefitCardsVariablesAdapter : Adapter<GetExternalBenefitCardsQuery> {
  /**
   * error throws IllegalStateException with this message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExternalBenefitCardsQuery =
      error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExternalBenefitCardsQuery) {
    writer.name("employeeId")
    // AnyAdapter writes employeeId according to its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
  }
}
