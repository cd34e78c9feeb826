package app.benefits

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.balance.BenefitShortFragmentAdapter
import app.wallet3.EmployeeWalletOrdersQuery.Benefit

/**
 * Benefit is its "__typename" plus the short benefit fragment's fields, which sit in the same JSON
 * object rather than under a nested key.
 */
internal object BenefitFragmentAdapter : Adapter<Benefit> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Benefit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val benefitShortFragment = BenefitShortFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The !! throws when the object had no "__typename" key.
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after "__typename", with no key of
      // their own.
      BenefitShortFragmentAdapter.toJson(writer, customScalarAdapters, value.benefitShortFragment)
    }
  }
