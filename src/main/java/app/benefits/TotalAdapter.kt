/*
 * Converts a total amount object to a Total and back. __typename is read first, then the reader is
 * rewound and the whole object goes to FragmentDataAdapter for the money fields. This needs a
 * reader that can rewind, which CreditAdapter provides through obj(true).
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.wallet3.EmployeeWalletOrdersQuery.Total
import app.money.MoneyFragments.FragmentDataAdapter

internal object TotalAdapter : Adapter<Total> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException when the object carried no __typename.
      return Total(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the money fields into the same open object, after __typename.
      FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
  }
