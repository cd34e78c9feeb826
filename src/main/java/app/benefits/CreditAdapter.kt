/*
 * Reads and writes one wallet order credit of six nullable fields as an EmployeeWalletOrder2.
 * fromJson matches each field name against RESPONSE_NAMES and hands the value to the adapter for
 * its type: two custom date scalars, an Int, and three nested objects. Those nested adapters read
 * their object twice, so they are wrapped in obj(true). toJson writes all six fields back in the
 * same order.
 */
package app.benefits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.wallet3.EmployeeWalletOrdersQuery.Benefit
import app.wallet3.EmployeeWalletOrdersQuery.EmployeeWalletOrder2
import app.wallet3.EmployeeWalletOrdersQuery.Total
import app.wallet3.EmployeeWalletOrdersQuery.UnitValue
import org.joda.time.DateTime

internal object CreditAdapter : Adapter<EmployeeWalletOrder2> {
    /**
     * A name's position in this list is the index that the when in fromJson branches on, so
     * reordering the list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("creditedAt", "unitValue", "unitNumber", "total", "benefit", "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeWalletOrder2 {
      // Every field starts as null, so a field the response never names stays null in the result.
      var creditedAt: DateTime? = null
      var unitValue: UnitValue? = null
      var unitNumber: Int? = null
      var total: Total? = null
      var benefit: Benefit? = null
      var expirationDate: DateTime? = null

      // The loop stops as soon as selectName returns anything other than 0 to 5.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> creditedAt =
              (customScalarAdapters.responseAdapterFor<DateTime>(app.schema.DateTimeScalar.dateTimeScalar)).nullable().fromJson(reader, customScalarAdapters)

          // obj(true) buffers the object first, which gives UnitValueAdapter, and likewise
          // TotalAdapter and BenefitFragmentAdapter below, an object they can rewind over.
          1 -> unitValue = UnitValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

          2 -> unitNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          3 -> total = TotalAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          4 -> benefit = BenefitFragmentAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)

          // expirationDate uses DateScalarType while creditedAt uses DateTimeScalar. Both yield a
          // DateTime but through separately registered adapters, so each field must keep its own
          // scalar key.
          5 -> expirationDate =
              (customScalarAdapters.responseAdapterFor<DateTime>(app.schema.DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return EmployeeWalletOrder2(
          creditedAt = creditedAt,
          unitValue = unitValue,
          unitNumber = unitNumber,
          total = total,
          benefit = benefit,
          expirationDate = expirationDate
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployeeWalletOrder2
    ) {
      // Every field is written even when its value is null, which is written as JSON null. The
      // output therefore always carries all six names.
      writer.name("creditedAt")
      (customScalarAdapters.responseAdapterFor<DateTime>(app.schema.DateTimeScalar.dateTimeScalar)).nullable().toJson(writer,
          customScalarAdapters, value.creditedAt)

      writer.name("unitValue")
      UnitValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.unitValue)
      writer.name("unitNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
      writer.name("total")
      TotalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.total)
      writer.name("benefit")
      BenefitFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.benefit)
      writer.name("expirationDate")
      (customScalarAdapters.responseAdapterFor<DateTime>(app.schema.DateScalarType.type)).nullable().toJson(writer,
          customScalarAdapters, value.expirationDate)
    }
  }
