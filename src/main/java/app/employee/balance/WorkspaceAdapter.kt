/*
 * Parses and writes the full EmployeeBenefitFragment, the benefit record whose nested objects are
 * handled by the other adapters in this package. fromJson walks the object once and dispatches
 * each known field, by its index in RESPONSE_NAMES, to a scalar, custom-scalar or nested adapter.
 * It then builds the model from whatever was seen, leaving absent fields null. toJson writes all
 * 22 fields in the same order through the same adapters, so RESPONSE_NAMES, the when branches and
 * the write sequence must stay aligned.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import org.joda.time.DateTime
import app.schema.ExpenseCategory2 as Category
import app.schema.DateScalarType
import app.schema.DateTimeScalar
import app.schema.EmployeeBenefitStatus2
import adapters.CategoryAdapter
import adapters.NoteValueAdapter

object WorkspaceAdapter : Adapter<EmployeeBenefitFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment {
    // Each local starts null and stays null when its field is missing or JSON null; the
    // constructor below takes all of them as nullable.
    var id: kotlin.Any? = null
    var name: String? = null
    var slug: String? = null
    var what: EmployeeBenefitFragment.What? = null
    var how: EmployeeBenefitFragment.How? = null
    var why: EmployeeBenefitFragment.Why? = null
    var mainBalance: EmployeeBenefitFragment.MainBalance? = null
    var wallet: EmployeeBenefitFragment.Wallet? = null
    var limits: List<EmployeeBenefitFragment.Limit?>? = null
    var allowances: List<EmployeeBenefitFragment.Allowance2?>? = null
    var startDate: DateTime? = null
    var balances: List<EmployeeBenefitFragment.Balance?>? = null
    var status: EmployeeBenefitStatus2? = null
    var features: List<EmployeeBenefitFragment.Feature2?>? = null
    var pauseRange: EmployeeBenefitFragment.PauseRange? = null
    var swornStatementSignedAt: DateTime? = null
    var icon: String? = null
    var color: String? = null
    var colorPalette: EmployeeBenefitFragment.ColorPalette2? = null
    var expenseCategories: List<Category?>? = null
    var hiddenDirectives: EmployeeBenefitFragment.HiddenDirectives2? = null
    var activeOnWeekend: kotlin.Boolean? = null

    // selectName returns the field's position in RESPONSE_NAMES, so branch 0 is id and branch 21
    // is activeOnWeekend. A repeated field overwrites the earlier value, and any other index ends
    // the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each nested object in memory so the nested adapter may rewind and
        // re-read it; nullable() lets the whole field be JSON null.
        3 -> what = TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> how = HowAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> why = BalanceInterfaceTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> mainBalance = MainBalanceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> wallet = WalletAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Read the chain inside out: each element may be null, and so may the list. Example:
        // "limits": [null, {...}] gives a two-element list whose first entry is null, while
        // "limits": null leaves limits null.
        8 -> limits = LimitsAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        9 -> allowances = AllowanceAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Custom scalars take their DateTime adapter from customScalarAdapters at each call, keyed
        // by the scalar type, so the registered adapter decides the date format. startDate and
        // swornStatementSignedAt use different scalar types.
        10 -> startDate = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
        11 -> balances = EmployeeBalanceAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        12 -> status = NoteValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        // features uses obj() without buffering, since FeatureAdapter reads its fields in one pass
        // and never rewinds.
        13 -> features = FeatureAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        14 -> pauseRange = PauseRangeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        15 -> swornStatementSignedAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters)
        16 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        18 -> colorPalette = ColorPaletteAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // No obj() here: CategoryAdapter reads each element value itself, and both the list and
        // its elements may be null.
        19 -> expenseCategories = CategoryAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        20 -> hiddenDirectives = HiddenDirectiveAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        21 -> activeOnWeekend = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is required: an empty JSON object yields an EmployeeBenefitFragment with every
    // property null.
    return EmployeeBenefitFragment(
      id = id,
      name = name,
      slug = slug,
      what = what,
      how = how,
      why = why,
      mainBalance = mainBalance,
      wallet = wallet,
      limits = limits,
      allowances = allowances,
      startDate = startDate,
      balances = balances,
      status = status,
      features = features,
      pauseRange = pauseRange,
      swornStatementSignedAt = swornStatementSignedAt,
      icon = icon,
      color = color,
      colorPalette = colorPalette,
      expenseCategories = expenseCategories,
      hiddenDirectives = hiddenDirectives,
      activeOnWeekend = activeOnWeekend
    )
  }

  /**
   * Every name is written even when its value is null, producing JSON null, so the output always
   * carries all 22 keys in RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("what")
    // Nested values go through the same adapter chains used in fromJson, with each obj() opening
    // the JSON object the nested adapter fills.
    TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.what)
    writer.name("how")
    HowAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.how)
    writer.name("why")
    BalanceInterfaceTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.why)
    writer.name("mainBalance")
    MainBalanceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainBalance)
    writer.name("wallet")
    WalletAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.wallet)
    writer.name("limits")
    LimitsAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.limits)
    writer.name("allowances")
    AllowanceAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.allowances)
    writer.name("startDate")
    // Writing a DateTime needs the same registered adapter as reading, and the scalar type picks
    // which one.
    customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
    writer.name("balances")
    EmployeeBalanceAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.balances)
    writer.name("status")
    NoteValueAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("features")
    FeatureAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.features)
    writer.name("pauseRange")
    PauseRangeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pauseRange)
    writer.name("swornStatementSignedAt")
    customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.swornStatementSignedAt)
    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("colorPalette")
    ColorPaletteAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.colorPalette)
    writer.name("expenseCategories")
    CategoryAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.expenseCategories)
    writer.name("hiddenDirectives")
    HiddenDirectiveAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.hiddenDirectives)
    writer.name("activeOnWeekend")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activeOnWeekend)
  }

  /**
   * Order matters: each entry's index is the when branch that reads it, so inserting a name shifts
   * every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "slug",
    "what",
    "how",
    "why",
    "mainBalance",
    "wallet",
    "limits",
    "allowances",
    "startDate",
    "balances",
    "status",
    "features",
    "pauseRange",
    "swornStatementSignedAt",
    "icon",
    "color",
    "colorPalette",
    "expenseCategories",
    "hiddenDirectives",
    "activeOnWeekend",
  )
}
