/*
 * Works like TotalAdapter but for a credit's unit value. __typename is read here, then after
 * rewinding, the same object is read again as money fragment data. Writing mirrors this, with
 * __typename followed by the fragment's fields.
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.wallet3.EmployeeWalletOrdersQuery.UnitValue
import app.money.MoneyFragments.FragmentDataAdapter

internal object UnitValueAdapter : Adapter<UnitValue> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnitValue {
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
      // After the rewind, FragmentDataAdapter starts at the object's first field and sees every
      // field, __typename included.
      val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! throw, so no UnitValue is built.
      return UnitValue(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnitValue
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
  }
