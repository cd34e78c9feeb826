/*
 * Converts a benefit object in the wallet orders response to a Benefit and back. This adapter
 * handles __typename, and BenefitShortFragmentAdapter handles the other fields of the same object.
 * fromJson needs a reader that can rewind, which CreditAdapter provides by wrapping this adapter
 * in obj(true).
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.balance.BenefitShortFragmentAdapter
import app.wallet3.EmployeeWalletOrdersQuery.Benefit

internal object BenefitFragmentAdapter : Adapter<Benefit> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Benefit {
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
      val benefitShortFragment = BenefitShortFragmentAdapter.fromJson(reader, customScalarAdapters)
      // If the object had no __typename, the !! throws a NullPointerException instead of building
      // a Benefit.
      return Benefit(
        __typename = __typename!!,
        benefitShortFragment = benefitShortFragment
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Benefit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the object that the obj wrapper opened, right after
      // __typename, so no beginObject or endObject is written here.
      BenefitShortFragmentAdapter.toJson(writer, customScalarAdapters, value.benefitShortFragment)
    }
  }
