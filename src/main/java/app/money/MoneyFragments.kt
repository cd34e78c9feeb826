/*
 * Reads and writes MoneyFragment's two fields inside an object that the enclosing adapter opens.
 */
package app.money

import adapters.CurrencyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/**
 * Adapters of MoneyFragment. The wrappers that spread the fragment read their __typename, rewind
 * and hand the same object to FragmentDataAdapter.
 */
object MoneyFragments {
  object FragmentDataAdapter : Adapter<MoneyFragment> {
    private val RESPONSE_NAMES = listOf("value", "currencyCode")

    /**
     * The loop accepts value and currencyCode in any order until selectName yields neither.
     * Missing or null keys leave that field null, so {"value":null} gives MoneyFragment(null,
     * null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoneyFragment {
      var _value: Int? = null
      var _currencyCode: app.schema.Currency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON null as null rather than failing.
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoneyFragment(
        value = _value,
        currencyCode = _currencyCode
      )
    }

    /**
     * Both keys are always written in the fixed order value, then currencyCode, nulls included. No
     * braces are written, so the fields land next to the wrapper's __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoneyFragment
    ) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("currencyCode")
      CurrencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
