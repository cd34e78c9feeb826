/*
 * Turns the "how" object into EmployeeBenefitFragment.How and back, pairing its __typename with a
 * TranslatableFragment that LocalizedTextAdapter reads from the same object after a rewind.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.LocalizedTextAdapter
import adapter.TranslatableFragment
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object HowAdapter : Adapter<EmployeeBenefitFragment.How> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.How {
    var _typename: String? = null
    var translatableFragment: TranslatableFragment? = null

    // Captures __typename only and stops at the first selectName result other than 0; the
    // remaining fields are left for LocalizedTextAdapter.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewinding restarts at the object's first field, so LocalizedTextAdapter reads the object
    // from its start rather than from where this loop stopped.
    reader.rewind()
    translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.How(
      __typename = _typename!!,
      translatableFragment = translatableFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.How) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the TranslatableFragment fields after __typename, into the object the caller opened.
    LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
