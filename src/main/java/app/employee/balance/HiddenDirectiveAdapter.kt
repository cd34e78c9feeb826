/*
 * Converts a hidden-directives object to and from EmployeeBenefitFragment.HiddenDirectives2.
 * fromJson reads __typename, rewinds, and lets HiddenDirectivesFragmentAdapter parse the same
 * object; toJson writes __typename and then that adapter's fields.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object HiddenDirectiveAdapter : Adapter<EmployeeBenefitFragment.HiddenDirectives2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.HiddenDirectives2 {
    var _typename: String? = null
    var hiddenDirectivesFragment: HiddenDirectivesFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The rewind needs a reader that can go back, which the obj(true) buffering in
    // WorkspaceAdapter supplies. A missing __typename makes the !! below throw.
    reader.rewind()
    hiddenDirectivesFragment = HiddenDirectivesFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.HiddenDirectives2(
      __typename = _typename!!,
      hiddenDirectivesFragment = hiddenDirectivesFragment
    )
  }

  /**
   * No beginObject here: the enclosing obj() wrapper opens and closes the JSON object around these
   * fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.HiddenDirectives2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    HiddenDirectivesFragmentAdapter.toJson(writer, customScalarAdapters, value.hiddenDirectivesFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
