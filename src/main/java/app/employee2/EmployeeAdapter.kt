/*
 * Converts an employee object between JSON and EmployeeFragment, one named field at a time.
 * Reading matches each key against FIELD_NAMES and sends its value to the adapter for that field.
 * Nested objects are wrapped in obj(true) so that their own adapters can rewind. Writing emits all
 * fifteen fields in FIELD_NAMES order, nulls included. No field is required, so a key that never
 * appears leaves that property null.
 */
package app.employee2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee2.EmployeeFragment.Address2
import app.employee2.EmployeeFragment.Card2
import app.employee2.EmployeeFragment.Company2
import app.employee2.EmployeeFragment.PauseRange
import app.schema.DateScalarType
import app.schema.EmployeeStatus2
import app.schema.Feature2
import app.schema.NonEmptyStringScalar
import adapters.ReferenceValueAdapter
import adapters.StringValueAdapter2
import org.joda.time.DateTime

object EmployeeAdapter : com.apollographql.apollo3.api.Adapter<EmployeeFragment> {
    /**
     * Each when branch number is the key's position in FIELD_NAMES, so reordering that list
     * without renumbering the branches sends values to the wrong properties. A key repeated in the
     * object simply overwrites the earlier value.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeFragment {
      var id: String? = null
      var companyId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var status: EmployeeStatus2? = null
      var pauseRange: PauseRange? = null
      var phoneNumber: String? = null
      var personalNumber: String? = null
      var suspendOn: DateTime? = null
      var card: Card2? = null
      var cards: List<EmployeeFragment.Card1?>? = null
      var activeFeatures: List<Feature2?>? = null
      var company: Company2? = null
      var address: Address2? = null
      while (true) {
        // The loop leaves at the first selectName result outside 0 to 14.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> companyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = ReferenceValueAdapter.nullable().fromJson(reader, customScalarAdapters)
          // pauseRange is read by AddressAdapter2. obj(true) buffers the object because that
          // adapter rewinds to read it twice, and nullable() passes a JSON null through as null.
          6 -> pauseRange = AddressAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // personalNumber and suspendOn are custom scalars. Their adapters are looked up in
          // customScalarAdapters by scalar type on every call, so the result depends on the
          // adapter registered there for each type.
          8 -> personalNumber = customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().fromJson(reader, customScalarAdapters)
          9 -> suspendOn = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> card = PaymentMethodAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The outer nullable() allows the whole list to be null, list() reads a JSON array, and
          // the inner nullable() lets each element be null. For example, [{...}, null] gives a
          // two-element list whose second entry is null.
          11 -> cards = CardVariantAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same nesting as cards, with StringValueAdapter2 converting each element to a Feature2.
          12 -> activeFeatures = StringValueAdapter2.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> company = CompanyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> address = AddressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeFragment(
        id = id,
        companyId = companyId,
        firstName = firstName,
        lastName = lastName,
        email = email,
        status = status,
        pauseRange = pauseRange,
        phoneNumber = phoneNumber,
        personalNumber = personalNumber,
        suspendOn = suspendOn,
        card = card,
        cards = cards,
        activeFeatures = activeFeatures,
        company = company,
        address = address
      )
    }

    /**
     * Writes every name even when its value is null, so the output holds all fifteen keys. It uses
     * the same adapter chains as fromJson for each field.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        EmployeeFragment
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("companyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("status")
      ReferenceValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("pauseRange")
      AddressAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.pauseRange)

      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

      writer.name("personalNumber")
      customScalarAdapters.responseAdapterFor<String>(NonEmptyStringScalar.nonEmptyStringScalar).nullable().toJson(writer, customScalarAdapters, value.personalNumber)

      writer.name("suspendOn")
      customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.suspendOn)

      writer.name("card")
      PaymentMethodAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.card)

      writer.name("cards")
      CardVariantAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cards)

      writer.name("activeFeatures")
      StringValueAdapter2.nullable().list().nullable().toJson(writer, customScalarAdapters, value.activeFeatures)

      writer.name("company")
      CompanyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("address")
      AddressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
    }

    /**
     * The order fixes the branch numbers in fromJson: index 0 is id and index 14 is address.
     */
    private val FIELD_NAMES: List<String> = listOf("id", "companyId", "firstName", "lastName", "email", "status", "pauseRange", "phoneNumber", "personalNumber", "suspendOn", "card", "cards", "activeFeatures", "company", "address")

}
