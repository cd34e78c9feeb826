package app.employee2

import app.employee2.EmployeeFragment.Address2
import app.employee2.EmployeeFragment.Card2
import app.employee2.EmployeeFragment.Company2
import app.employee2.EmployeeFragment.PauseRange
import app.schema.DateScalarType
import app.schema.EmployeeStatus2
import app.schema.NonEmptyStringScalar
import adapters.ReferenceValueAdapter
import adapters.StringValueAdapter2
import org.joda.time.DateTime

/**
 * Every property is nullable, so a key absent from the input leaves its property null rather than
 * failing.
 */
object EmployeeAdapter : F3.b_2<EmployeeFragment> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeFragment {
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
      var cards: List<CardVariant2?>? = null
      var activeFeatures: List<String?>? = null
      var company: Company2? = null
      var address: Address2? = null
      // Each index is a position in FIELD_NAMES, and any other result ends the loop. A key met
      // twice keeps its last value.
      while (true) {
        when (reader.E1(FIELD_NAMES)) {
          0 -> id = F3.d_2.i.a(reader, customScalarAdapters)
          1 -> companyId = F3.d_2.i.a(reader, customScalarAdapters)
          2 -> firstName = F3.d_2.i.a(reader, customScalarAdapters)
          3 -> lastName = F3.d_2.i.a(reader, customScalarAdapters)
          4 -> email = F3.d_2.i.a(reader, customScalarAdapters)
          5 -> status = F3.d_2.b(ReferenceValueAdapter).a(reader, customScalarAdapters)
          // pauseRange is read with AddressAdapter2, which yields PauseRange. The write side uses
          // the same chain.
          6 -> pauseRange = F3.d_2.b(F3.d_2.c(AddressAdapter2, true)).a(reader, customScalarAdapters)
          7 -> phoneNumber = F3.d_2.i.a(reader, customScalarAdapters)
          // personalNumber and suspendOn take their adapters from customScalarAdapters, so both
          // directions depend on what that instance holds for these scalar types.
          8 -> personalNumber = F3.d_2.b(customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).a(reader, customScalarAdapters)
          9 -> suspendOn = F3.d_2.b(customScalarAdapters.g(DateScalarType.type)).a(reader, customScalarAdapters)
          10 -> card = F3.d_2.b(F3.d_2.c(PaymentMethodAdapter, true)).a(reader, customScalarAdapters)
          // Both the list and each element may be null, matching List<CardVariant2?>?.
          11 -> cards = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(CardVariantAdapter, true)))).a(reader, customScalarAdapters)
          12 -> activeFeatures = F3.d_2.b(F3.d_2.a(F3.d_2.b(StringValueAdapter2))).a(reader, customScalarAdapters)
          13 -> company = F3.d_2.b(F3.d_2.c(CompanyAdapter, true)).a(reader, customScalarAdapters)
          14 -> address = F3.d_2.b(F3.d_2.c(AddressAdapter, true)).a(reader, customScalarAdapters)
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

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value:
        EmployeeFragment
    ) {
      // All fifteen keys are written in FIELD_NAMES order, even when a value is null. Each adapter
      // chain here mirrors its read branch, so written output reads back into the same fields.
      writer.J("id")
      F3.d_2.i.b(writer, customScalarAdapters, value.id)

      writer.J("companyId")
      F3.d_2.i.b(writer, customScalarAdapters, value.companyId)

      writer.J("firstName")
      F3.d_2.i.b(writer, customScalarAdapters, value.firstName)

      writer.J("lastName")
      F3.d_2.i.b(writer, customScalarAdapters, value.lastName)

      writer.J("email")
      F3.d_2.i.b(writer, customScalarAdapters, value.email)

      writer.J("status")
      F3.d_2.b(ReferenceValueAdapter).b(writer, customScalarAdapters, value.status)

      writer.J("pauseRange")
      F3.d_2.b(F3.d_2.c(AddressAdapter2, true)).b(writer, customScalarAdapters, value.pauseRange)

      writer.J("phoneNumber")
      F3.d_2.i.b(writer, customScalarAdapters, value.phoneNumber)

      writer.J("personalNumber")
      F3.d_2.b(customScalarAdapters.g(NonEmptyStringScalar.nonEmptyStringScalar)).b(writer, customScalarAdapters, value.personalNumber)

      writer.J("suspendOn")
      F3.d_2.b(customScalarAdapters.g(DateScalarType.type)).b(writer, customScalarAdapters, value.suspendOn)

      writer.J("card")
      F3.d_2.b(F3.d_2.c(PaymentMethodAdapter, true)).b(writer, customScalarAdapters, value.card)

      writer.J("cards")
      F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(CardVariantAdapter, true)))).b(writer, customScalarAdapters, value.cards)

      writer.J("activeFeatures")
      F3.d_2.b(F3.d_2.a(F3.d_2.b(StringValueAdapter2))).b(writer, customScalarAdapters, value.activeFeatures)

      writer.J("company")
      F3.d_2.b(F3.d_2.c(CompanyAdapter, true)).b(writer, customScalarAdapters, value.company)

      writer.J("address")
      F3.d_2.b(F3.d_2.c(AddressAdapter, true)).b(writer, customScalarAdapters, value.address)
    }

    /**
     * Order matters. Position n must match branch n in the read loop, for example index 9 is
     * suspendOn and 10 is card.
     */
    private val FIELD_NAMES: List<String> = listOf("id", "companyId", "firstName", "lastName", "email", "status", "pauseRange", "phoneNumber", "personalNumber", "suspendOn", "card", "cards", "activeFeatures", "company", "address")

}
