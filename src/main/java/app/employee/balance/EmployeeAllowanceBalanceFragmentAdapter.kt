package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.FundingInterval2
import app.schema.NonNegativeFloatScalar
import app.schema.DateScalarType
import app.schema.adapter.FundingInterval2Adapter
import org.joda.time.DateTime

/**
 * @see EmployeeAllowanceBalanceFragment
 */
internal object EmployeeAllowanceBalanceFragmentAdapter : b_2<EmployeeAllowanceBalanceFragment> {
  /**
   * Positions here map to the branches in a, from 0 for __typename to 13 for upcomingChanges. When
   * adding a field, update this list and the branches together.
   */
  private val RESPONSE_NAMES = listOf(
      "__typename",
      "companyParticipation",
      "maxFundedAmount",
      "fundingInterval",
      "prorated",
      "cumulative",
      "fullMaxFundedAmount",
      "startDate",
      "endDate",
      "lastFundingDate",
      "nextFundingDate",
      "resetDate",
      "started",
      "upcomingChanges")
      
  /**
   * Reads this fragment's own keys in one pass, then rewinds the reader and parses the interface
   * fragment from the same object.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): EmployeeAllowanceBalanceFragment {
    var __typename: String? = null
    var companyParticipation: Float? = null
    var maxFundedAmount: EmployeeAllowanceBalanceFragment.MaxFundedAmount? = null
    var fundingInterval: FundingInterval2? = null
    var prorated: Boolean? = null
    var cumulative: Boolean? = null
    var fullMaxFundedAmount: EmployeeAllowanceBalanceFragment.FullMaxFundedAmount? = null
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var lastFundingDate: DateTime? = null
    var nextFundingDate: DateTime? = null
    var resetDate: DateTime? = null
    var started: Boolean? = null
    var upcomingChanges: EmployeeAllowanceBalanceFragment.UpcomingChanges? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        // companyParticipation goes through the Float adapter looked up for NonNegativeFloatScalar
        // in customScalarAdapters, wrapped so a null value is accepted.
        1 -> companyParticipation = d_2.b(customScalarAdapters.g<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar)).a(reader, customScalarAdapters)
        // Each nested object uses its own adapter (WrapperAdapter, ValueAdapter, ItemAdapter),
        // wrapped to allow null, so a missing object leaves the property null.
        2 -> maxFundedAmount = d_2.b(d_2.c(WrapperAdapter, true)).a(reader, customScalarAdapters)
        3 -> fundingInterval = d_2.b(FundingInterval2Adapter).a(reader, customScalarAdapters)
        4 -> prorated = d_2.l.a(reader, customScalarAdapters)
        5 -> cumulative = d_2.l.a(reader, customScalarAdapters)
        6 -> fullMaxFundedAmount = d_2.b(d_2.c(ValueAdapter, true)).a(reader, customScalarAdapters)
        7 -> startDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        8 -> endDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        9 -> lastFundingDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        10 -> nextFundingDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        11 -> resetDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        12 -> started = d_2.l.a(reader, customScalarAdapters)
        13 -> upcomingChanges = d_2.b(d_2.c(ItemAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the interface fragment can read its own fields
    reader.F()
    // This call must come after the loop and the rewind. The interface adapter reads from the
    // start of the same object, so calling it before F() would leave the reader positioned past
    // the fields it needs.
    val employeeBalanceInterfaceFragment = EmployeeBalanceInterfaceFragmentAdapter.a(reader, customScalarAdapters)
    // __typename!! throws NullPointerException when the object had no __typename key. Every other
    // field in the result may be null.
    return EmployeeAllowanceBalanceFragment(
      __typename = __typename!!,
      companyParticipation = companyParticipation,
      maxFundedAmount = maxFundedAmount,
      fundingInterval = fundingInterval,
      prorated = prorated,
      cumulative = cumulative,
      fullMaxFundedAmount = fullMaxFundedAmount,
      startDate = startDate,
      endDate = endDate,
      lastFundingDate = lastFundingDate,
      nextFundingDate = nextFundingDate,
      resetDate = resetDate,
      started = started,
      upcomingChanges = upcomingChanges,
      employeeBalanceInterfaceFragment = employeeBalanceInterfaceFragment
    )
  }
  
  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: EmployeeAllowanceBalanceFragment
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.J("companyParticipation")
    d_2.b(customScalarAdapters.g<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar)).b(writer, customScalarAdapters, value.companyParticipation)
    writer.J("maxFundedAmount")
    d_2.b(d_2.c(WrapperAdapter, true)).b(writer, customScalarAdapters, value.maxFundedAmount)
    writer.J("fundingInterval")
    d_2.b(FundingInterval2Adapter).b(writer, customScalarAdapters, value.fundingInterval)
    writer.J("prorated")
    d_2.l.b(writer, customScalarAdapters, value.prorated)
    writer.J("cumulative")
    d_2.l.b(writer, customScalarAdapters, value.cumulative)
    writer.J("fullMaxFundedAmount")
    d_2.b(d_2.c(ValueAdapter, true)).b(writer, customScalarAdapters, value.fullMaxFundedAmount)
    writer.J("startDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.startDate)
    writer.J("endDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.endDate)
    writer.J("lastFundingDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.lastFundingDate)
    writer.J("nextFundingDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.nextFundingDate)
    writer.J("resetDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.resetDate)
    writer.J("started")
    d_2.l.b(writer, customScalarAdapters, value.started)
    writer.J("upcomingChanges")
    d_2.b(d_2.c(ItemAdapter, true)).b(writer, customScalarAdapters, value.upcomingChanges)
    // Writes the interface fragment's fields into the same object after this fragment's own keys.
    // This mirrors how a reads both from one object.
    EmployeeBalanceInterfaceFragmentAdapter.b(writer, customScalarAdapters, value.employeeBalanceInterfaceFragment)
  }
}
