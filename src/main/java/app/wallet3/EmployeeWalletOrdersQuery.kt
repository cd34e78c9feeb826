/*
 * Describes one GraphQL query that fetches an employee's wallet orders, optionally narrowed by a
 * benefit id. The operation text, name, fixed id and root selections tell the Apollo client what
 * to send. serializeVariables writes employeeId and benefitId, and the adapter from adapter()
 * turns the response into Data. Data nests an optional EmployeeBenefit2 holding a nullable list of
 * nullable orders, whose money and benefit parts each keep __typename beside a shared fragment.
 */
package app.wallet3

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.benefits.BenefitInputAdapter
import app.benefits.EmployeeBenefitAdapter
import app.employee.balance.BenefitShortFragment
import app.money.MoneyFragment
import org.joda.time.DateTime
import app.schema.QueryType
import walletorders.EmployeeWalletOrdersSelections

/**
 * Query for the wallet orders of an employee, optionally narrowed to a single benefit.
 */
data class EmployeeWalletOrdersQuery(
  public val employeeId: Any,
  public val benefitId: Optional<Any?>,
) : Query<EmployeeWalletOrdersQuery.Data> {
  /**
   * Data class representing the GraphQL response
   */
  public data class Data(
    public val employeeBenefit: EmployeeBenefit2?,
  ) : Query.Data

  /**
   * Holder of the employee's wallet orders
   */
  public data class EmployeeBenefit2(
    public val employeeWalletOrders: List<EmployeeWalletOrder2?>?,
  ) {
    /**
     * Alias for employeeWalletOrders that returns the same list reference, so a null list and null
     * entries pass through unchanged.
     */
    public val walletOrders: List<EmployeeWalletOrder2?>? get() = employeeWalletOrders
  }

  /**
   * Wallet order object
   */
  public data class EmployeeWalletOrder2(
    public val creditedAt: DateTime?,
    public val unitValue: UnitValue?,
    public val unitNumber: Int?,
    public val total: Total?,
    public val benefit: Benefit?,
    public val expirationDate: DateTime?,
  )

  /**
   * Unit value for the order
   */
  public data class UnitValue(
    public val __typename: String,
    public val moneyFragment: MoneyFragment,
  )

  /**
   * Total value for the order
   */
  public data class Total(
    public val __typename: String,
    public val moneyFragment: MoneyFragment,
  )

  /**
   * Summary of the associated benefit
   */
  public data class Benefit(
    public val __typename: String,
    public val benefitShortFragment: BenefitShortFragment,
  )

  public companion object {
    /**
     * This is a getter, so the string is rebuilt on every read. Each ${'$'} yields a literal
     * dollar sign, so $employeeId and $benefitId stay GraphQL variables rather than Kotlin
     * templates. ColorPaletteFragment is included because BenefitShortFragment spreads it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query employeeWalletOrders(${'$'}employeeId: UUID!, ${'$'}benefitId: UUID) { employeeBenefit: EmployeeBenefit { employeeWalletOrders(employeeId: ${'$'}employeeId, benefitId: ${'$'}benefitId) { creditedAt unitValue { __typename ...MoneyFragment } unitNumber total { __typename ...MoneyFragment } benefit { __typename ...BenefitShortFragment } expirationDate } } }  fragment MoneyFragment on Money { value currencyCode }  fragment ColorPaletteFragment on ColorPalette { shade50 shade100 shade150 shade200 shade250 shade300 shade350 shade400 shade450 shade500 shade550 shade600 shade650 shade700 shade750 shade800 shade850 shade900 shade950 }  fragment BenefitShortFragment on BenefitShort { id name slug color colorPalette { __typename ...ColorPaletteFragment } icon }"
  }

  /**
   * Returns a fixed identifier that is not computed from OPERATION_DOCUMENT here, so editing the
   * document leaves it unchanged.
   */
  public override fun id(): String =
      "aba70ad162457eb54ba8e5f7430b07a92fa572488d5f8bb03f8afa319c6148a5"

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in OPERATION_DOCUMENT.
   */
  public override fun name(): String = "employeeWalletOrders"

  /**
   * The root field is named "data" on QueryType, and its selections come from
   * EmployeeWalletOrdersSelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(EmployeeWalletOrdersSelections.INSTANCE.rootFields).build()

  public override fun adapter(): Adapter<Data> = EmployeeBenefitAdapter.obj()

  /**
   * Variable writing is delegated to BenefitInputAdapter, which receives this whole query.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      BenefitInputAdapter.toJson(writer, customScalarAdapters, this)
}
