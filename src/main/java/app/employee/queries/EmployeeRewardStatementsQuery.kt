/*
 * Defines the GraphQL operation that loads reward statements for one employee, in the form the
 * Apollo Kotlin runtime expects. Apollo reads the operation text, name and id from this class. It
 * writes the variables through serializeVariables and parses the response with the adapter into
 * the nested Data, Employee and EmployeeRewardStatement classes, whose property names match the
 * response keys. rootField provides the compiled selection tree from
 * EmployeeRewardStatementsSelections. Only variable serialization uses employeeId; every other
 * member is the same for all instances.
 */
package app.employee.queries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.employee2.EmployeeRewardStatementFragment
import app.rewards.employee.EmployeeDataAdapter
import app.rewards.employee.EmployeeIdInputAdapter
import app.schema.QueryType
import query.EmployeeRewardStatementsSelections

/**
 * employeeId is typed Any, so the compiler does not check it. It must be a non-null value that the
 * variables adapter can write as the UUID! variable the document declares. Because this is a data
 * class, two queries with equal employeeId compare equal.
 */
data class EmployeeRewardStatementsQuery(val employeeId: Any) : Query<EmployeeRewardStatementsQuery.Data> {

  override fun id(): String =
    "706e7ef23bbc277790c36834624fa87e9f61e1ac986ac03118d3561bb79f5aca"

  companion object {
    /**
     * The getter returns the literal on each access. The operation aliases the Employee field to
     * "employee", which matches Data.employee. Every fragment it spreads, directly or through
     * other fragments (EmployeeRewardStatementFragment, RewardStatementFragment, MoneyFragment),
     * is defined after the operation, because GraphQL rejects a spread whose fragment is missing
     * from the same document.
     */
    val document: String
      get() = "query employeeRewardStatements(\$employeeId: UUID!) { employee: Employee { employeeRewardStatements(employeeId: \$employeeId) { __typename ...EmployeeRewardStatementFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment RewardStatementFragment on RewardStatement { salaryAmount { __typename ...MoneyFragment } overtimeAmount { __typename ...MoneyFragment } bonusAmount { __typename ...MoneyFragment } pensionAmount { __typename ...MoneyFragment } healthInsuranceAmount { __typename ...MoneyFragment } mealVoucherAmount { __typename ...MoneyFragment } transportRefundAmount { __typename ...MoneyFragment } homeOfficeAmount { __typename ...MoneyFragment } careAmount { __typename ...MoneyFragment } mileageAmount { __typename ...MoneyFragment } cseBenefitAmount { __typename ...MoneyFragment } trainingAmount { __typename ...MoneyFragment } paidLeave daysOff seniorityLeave familyLeave salaryContinuationAmount { __typename ...MoneyFragment } salaireDeQualificationRcp { __typename ...MoneyFragment } rci { __typename ...MoneyFragment } remunerationConventionnelleComplementaire { __typename ...MoneyFragment } treiziemeMois { __typename ...MoneyFragment } indemniteDeResidence { __typename ...MoneyFragment } primeDeDeveloppement { __typename ...MoneyFragment } autresPrimes { __typename ...MoneyFragment } remunerationsDiverses { __typename ...MoneyFragment } paiementCet { __typename ...MoneyFragment } monetisationAjc { __typename ...MoneyFragment } primeDeTransportNet { __typename ...MoneyFragment } primeDeMedailleNet { __typename ...MoneyFragment } interessementEtAbondementBrut { __typename ...MoneyFragment } contributionDeLEmployeurMutuelleVerte { __typename ...MoneyFragment } contributionDeLEmployeurTitresRestaurant { __typename ...MoneyFragment } forfaitMobilitesDurables { __typename ...MoneyFragment } remboursementAbonnementTransportEnCommun { __typename ...MoneyFragment } indemniteJournaliere { __typename ...MoneyFragment } anciennete fonction uniteOrganisationnelle positionDeClassificationDEmploiPce positionDeClassificationPersonnellePcp classe impotSurLeRevenuVersePourVotreCompte chargesSocialesEtPatronales }  fragment EmployeeRewardStatementFragment on EmployeeRewardStatement { id employeeId periodicity period rewardStatement { __typename ...RewardStatementFragment } }"
  }

  override fun document(): String = document

  override fun name(): String = "employeeRewardStatements"

  /**
   * This tree is built from EmployeeRewardStatementsSelections and not from the document string,
   * so editing the query text does not change it.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryType.type)
      .selections(EmployeeRewardStatementsSelections.INSTANCE.selections)
      .build()

  override fun adapter(): Adapter<Data> = EmployeeDataAdapter.obj()

  /**
   * The whole query instance is passed to EmployeeIdInputAdapter, so the written variable comes
   * from that adapter reading this object rather than from code here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
    EmployeeIdInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Each level is nullable, so a null employee, a null list and null entries inside the list are
   * all possible results that callers must handle.
   */
  data class Data(val employee: Employee?) : Query.Data
  data class Employee(val employeeRewardStatements: List<EmployeeRewardStatement?>?)
  /**
   * __typename is kept because the document requests it before the fragment spread. The fragment's
   * data stays in its own property instead of being merged into this class.
   */
  data class EmployeeRewardStatement(val __typename: String, val employeeRewardStatementFragment: EmployeeRewardStatementFragment)
}
