/*
 * Describes one GraphQL query for the Apollo Kotlin runtime that fetches a single employee reward
 * statement by employee and statement identifiers. The runtime reads the operation text from
 * document() and its identifier from id(). It writes the two constructor values as variables
 * through serializeVariables. It then parses the JSON response, using the adapter from adapter(),
 * into the nested Data, Employee and SingleEmployeeRewardStatement classes. rootField() gives the
 * compiled selection tree that the runtime walks to match response fields, and the statement's
 * fields are read through the shared EmployeeRewardStatementFragment.
 */
package app.employee.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.employee2.EmployeeRewardStatementFragment
import app.rewards.employee.EmployeeTypeAdapter
import app.rewards.employee.RewardStatementInputAdapter
import app.schema.QueryType
import query.EmployeeRewardStatementSelections

/**
 * Both identifiers are typed Any because UUID is a custom scalar with no Kotlin mapping here, so
 * their JSON form depends on the adapters registered in CustomScalarAdapters. The document
 * declares both as non-null UUID!.
 */
data class EmployeeRewardStatementQuery(
    val employeeId: Any,
    val statementId: Any,
) : Query<EmployeeRewardStatementQuery.Data> {
    /**
     * Returns the full operation text, including all three fragment definitions it spreads,
     * because a GraphQL server rejects a query that spreads a fragment not defined in the same
     * document.
     */
    override fun document(): String =
        QueryDocument.document

    /**
     * Must match the operation name declared in the document string, employeeRewardStatement, or
     * the operation name sent will differ from the one in the text.
     */
    override fun name(): String =
        "employeeRewardStatement"

    /**
     * Identifier tied to this exact document text, so any edit to the document string needs a
     * matching new value here.
     */
    override fun id(): String =
        "1bae67937ec34ecea4fccf0d805de1d45762a154eda2dc3b6dfeb086f6347589"

    override fun adapter(): Adapter<Data> = EmployeeTypeAdapter.obj()

    /**
     * Roots the selection tree at the query type under the name data, taking child selections from
     * the selections object; these must mirror the document's fields so parsed and cached data
     * line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(EmployeeRewardStatementSelections.INSTANCE.selections)
        .build()

    /**
     * Passes this whole instance to the adapter, which writes employeeId and statementId as the
     * operation variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RewardStatementInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * reading them as string templates.
     */
    companion object QueryDocument {
        const val document: String =
            "query employeeRewardStatement(\$employeeId: UUID!, \$statementId: UUID!) { Employee { singleEmployeeRewardStatement(employeeId: \$employeeId, statementId: \$statementId) { __typename ...EmployeeRewardStatementFragment } } }  fragment MoneyFragment on Money { value currencyCode }  fragment RewardStatementFragment on RewardStatement { salaryAmount { __typename ...MoneyFragment } overtimeAmount { __typename ...MoneyFragment } bonusAmount { __typename ...MoneyFragment } pensionAmount { __typename ...MoneyFragment } healthInsuranceAmount { __typename ...MoneyFragment } mealVoucherAmount { __typename ...MoneyFragment } transportRefundAmount { __typename ...MoneyFragment } homeOfficeAmount { __typename ...MoneyFragment } careAmount { __typename ...MoneyFragment } mileageAmount { __typename ...MoneyFragment } cseBenefitAmount { __typename ...MoneyFragment } trainingAmount { __typename ...MoneyFragment } paidLeave daysOff seniorityLeave familyLeave salaryContinuationAmount { __typename ...MoneyFragment } salaireDeQualificationRcp { __typename ...MoneyFragment } rci { __typename ...MoneyFragment } remunerationConventionnelleComplementaire { __typename ...MoneyFragment } treiziemeMois { __typename ...MoneyFragment } indemniteDeResidence { __typename ...MoneyFragment } primeDeDeveloppement { __typename ...MoneyFragment } autresPrimes { __typename ...MoneyFragment } remunerationsDiverses { __typename ...MoneyFragment } paiementCet { __typename ...MoneyFragment } monetisationAjc { __typename ...MoneyFragment } primeDeTransportNet { __typename ...MoneyFragment } primeDeMedailleNet { __typename ...MoneyFragment } interessementEtAbondementBrut { __typename ...MoneyFragment } contributionDeLEmployeurMutuelleVerte { __typename ...MoneyFragment } contributionDeLEmployeurTitresRestaurant { __typename ...MoneyFragment } forfaitMobilitesDurables { __typename ...MoneyFragment } remboursementAbonnementTransportEnCommun { __typename ...MoneyFragment } indemniteJournaliere { __typename ...MoneyFragment } anciennete fonction uniteOrganisationnelle positionDeClassificationDEmploiPce positionDeClassificationPersonnellePcp classe impotSurLeRevenuVersePourVotreCompte chargesSocialesEtPatronales }  fragment EmployeeRewardStatementFragment on EmployeeRewardStatement { id employeeId periodicity period rewardStatement { __typename ...RewardStatementFragment } }"
    }

    /**
     * Root of the parsed response; employee is null when the server returns no Employee object.
     */
    data class Data(
        val employee: Employee?,
    ) : Query.Data

    data class Employee(
        val singleEmployeeRewardStatement: SingleEmployeeRewardStatement?,
    )

    /**
     * __typename is kept alongside the fragment so the concrete type of the returned object stays
     * known.
     */
    data class SingleEmployeeRewardStatement(
        val __typename: String,
        val employeeRewardStatementFragment: EmployeeRewardStatementFragment,
    ) {
        /**
         * Alias that returns the same fragment instance under a shorter name.
         */
        val fragment: EmployeeRewardStatementFragment get() = employeeRewardStatementFragment
    }
}
