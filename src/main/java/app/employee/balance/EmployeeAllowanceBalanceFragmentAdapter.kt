/*
 * Decodes and encodes an EmployeeAllowanceBalanceFragment from one JSON object in two passes.
 * fromJson first walks the object's keys with selectName, filling one local per field and handing
 * the three nested objects to their own adapters. It then rewinds the reader so
 * EmployeeBalanceInterfaceFragmentAdapter can read the same object again. toJson mirrors this by
 * writing the fragment's own fields and then passing the same writer to the interface adapter.
 * Because of the rewind, the reader passed in must be able to return to the object's start.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.FundingInterval2
import app.schema.NonNegativeFloatScalar
import app.schema.DateScalarType
import adapters.IdAdapter as FundingInterval2Adapter
import app.employee.balance.FullMaxFundedAmountAdapter.Allowance as ValueAdapter
import app.employee.balance.MaxFundedAmountAdapter.Allowance as WrapperAdapter
import org.joda.time.DateTime

/**
 * @see EmployeeAllowanceBalanceFragment
 */
internal object EmployeeAllowanceBalanceFragmentAdapter : Adapter<EmployeeAllowanceBalanceFragment> {
  /**
   * selectName returns the position in this list, so "fundingInterval" at index 3 reaches the
   * branch that decodes fundingInterval. The list order and the branch numbers in fromJson must
   * change together.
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
      
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeAllowanceBalanceFragment {
    // __typename is nullable here only so the loop can start empty; it is forced non-null when the
    // fragment is built.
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
      // A result outside 0..13, such as at the end of the object, ends the loop, and any field not
      // seen stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Decoded by the adapter registered for NonNegativeFloatScalar.nonNegativeFloatScalar,
        // with nullable() so a JSON null gives a null Float.
        1 -> companyParticipation = (customScalarAdapters.responseAdapterFor<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar)).nullable().fromJson(reader, customScalarAdapters)
        // obj(true) wraps the nested adapter in buffered mode, so that adapter can read the
        // sub-object more than once. nullable() lets a JSON null bypass that adapter entirely.
        2 -> maxFundedAmount = WrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // FundingInterval2Adapter is the import alias for adapters.IdAdapter. Its result must be a
        // FundingInterval2 for this assignment to compile.
        3 -> fundingInterval = FundingInterval2Adapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> prorated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> cumulative = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> fullMaxFundedAmount = ValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> startDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        8 -> endDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        9 -> lastFundingDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        10 -> nextFundingDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        11 -> resetDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        12 -> started = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> upcomingChanges = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the interface fragment can read its own fields
    reader.rewind()
    // After the rewind, the interface adapter starts again from the object's first key and can
    // read every field, including those this loop already consumed. Without the rewind it would
    // find the reader at the object's end.
    val employeeBalanceInterfaceFragment = EmployeeBalanceInterfaceFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws a NullPointerException when the object had no __typename key.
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
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployeeAllowanceBalanceFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("companyParticipation")
    (customScalarAdapters.responseAdapterFor<Float>(NonNegativeFloatScalar.nonNegativeFloatScalar)).nullable().toJson(writer, customScalarAdapters, value.companyParticipation)
    writer.name("maxFundedAmount")
    // Nested objects are written with the same obj(true).nullable() chains used for reading. A
    // null wrapper becomes JSON null, and a present one becomes a nested object.
    WrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxFundedAmount)
    writer.name("fundingInterval")
    FundingInterval2Adapter.nullable().toJson(writer, customScalarAdapters, value.fundingInterval)
    writer.name("prorated")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.prorated)
    writer.name("cumulative")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cumulative)
    writer.name("fullMaxFundedAmount")
    ValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fullMaxFundedAmount)
    writer.name("startDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.startDate)
    writer.name("endDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.endDate)
    writer.name("lastFundingDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.lastFundingDate)
    writer.name("nextFundingDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.nextFundingDate)
    writer.name("resetDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.resetDate)
    writer.name("started")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.started)
    writer.name("upcomingChanges")
    ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upcomingChanges)
    // No name call precedes this, so the interface adapter writes its own name/value pairs
    // directly into the open object, after all the fields above.
    EmployeeBalanceInterfaceFragmentAdapter.toJson(writer, customScalarAdapters, value.employeeBalanceInterfaceFragment)
  }
}
