/*
 * Models one reward statement as Apollo fragment data in which every property may be null. There
 * are three kinds of property: money values, day counts and text. Each money value is a nested
 * wrapper that pairs the response's `__typename` with a shared `MoneyFragment`, so the money's
 * shape is defined in one place, in `app.money`. The day counts for leave and days off are plain
 * `Double?`. The descriptive values, such as seniority, job, classification, income tax and social
 * charges, are plain `String?`, so the code keeps whatever text it is given without parsing it.
 */
package app.employee2

import app.money.MoneyFragment

/**
 * Implementing `Fragment.Data` lets Apollo treat this class as a fragment's typed result. Because
 * it is a data class, `equals` and `hashCode` cover every constructor property. Two statements are
 * therefore equal only when each wrapper, day count and string matches. To change one value, use
 * `copy` with that property named.
 */
data class RewardStatementFragment(
  val salaryAmount: SalaryAmount?,
  val overtimeAmount: OvertimeAmount?,
  val bonusAmount: BonusAmount?,
  val pensionAmount: PensionAmount?,
  val healthInsuranceAmount: HealthInsuranceAmount?,
  val mealVoucherAmount: MealVoucherAmount?,
  val transportRefundAmount: TransportRefundAmount?,
  val homeOfficeAmount: HomeOfficeAmount?,
  val careAmount: CareAmount?,
  val mileageAmount: MileageAmount?,
  val cseBenefitAmount: CseBenefitAmount?,
  val trainingAmount: TrainingAmount?,
  val paidLeave: Double?,
  val daysOff: Double?,
  val seniorityLeave: Double?,
  val familyLeave: Double?,
  val salaryContinuationAmount: SalaryContinuationAmount?,
  val salaireDeQualificationRcp: SalaireDeQualificationRcp?,
  val rci: Rci?,
  val remunerationConventionnelleComplementaire: RemunerationConventionnelleComplementaire?,
  val treiziemeMois: TreiziemeMois?,
  val indemniteDeResidence: IndemniteDeResidence?,
  val primeDeDeveloppement: PrimeDeDeveloppement?,
  val autresPrimes: AutresPrimes?,
  val remunerationsDiverses: RemunerationsDiverses?,
  val paiementCet: PaiementCet?,
  val monetisationAjc: MonetisationAjc?,
  val primeDeTransportNet: PrimeDeTransportNet?,
  val primeDeMedailleNet: PrimeDeMedailleNet?,
  val interessementEtAbondementBrut: InteressementEtAbondementBrut?,
  val contributionDeLEmployeurMutuelleVerte: ContributionDeLEmployeurMutuelleVerte?,
  val contributionDeLEmployeurTitresRestaurant: ContributionDeLEmployeurTitresRestaurant?,
  val forfaitMobilitesDurables: ForfaitMobilitesDurables?,
  val remboursementAbonnementTransportEnCommun: RemboursementAbonnementTransportEnCommun?,
  val indemniteJournaliere: IndemniteJournaliere?,
  val anciennete: String?,
  val fonction: String?,
  val uniteOrganisationnelle: String?,
  val positionDeClassificationDEmploiPce: String?,
  val positionDeClassificationPersonnellePcp: String?,
  val classe: String?,
  val impotSurLeRevenuVersePourVotreCompte: String?,
  val chargesSocialesEtPatronales: String?,
) : com.apollographql.apollo3.api.Fragment.Data {
  // Each money wrapper holds two things: `__typename`, the GraphQL type name sent with the object,
  // and `moneyFragment`, the money details. To read an amount, write for example
  // `salaryAmount?.moneyFragment`. The safe call is needed because the wrapper itself may be null.
  // `moneyFragment` is not nullable, so once a wrapper exists its money data always exists too.
  data class SalaryAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class OvertimeAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class BonusAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class PensionAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class HealthInsuranceAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class MealVoucherAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class TransportRefundAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class HomeOfficeAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class CareAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class MileageAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class CseBenefitAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class TrainingAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  // This wrapper has the same shape as the ones above it. Each wrapper is still a separate Kotlin
  // type, so passing one where another is expected means building the new type from its two
  // fields.
  data class SalaryContinuationAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  // The French-named wrappers from here to `IndemniteJournaliere` follow the same two-property
  // pattern. They can be unwrapped with the same `?.moneyFragment` access.
  data class SalaireDeQualificationRcp(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class Rci(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class RemunerationConventionnelleComplementaire(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class TreiziemeMois(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class IndemniteDeResidence(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class PrimeDeDeveloppement(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class AutresPrimes(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class RemunerationsDiverses(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class PaiementCet(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class MonetisationAjc(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class PrimeDeTransportNet(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class PrimeDeMedailleNet(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class InteressementEtAbondementBrut(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class ContributionDeLEmployeurMutuelleVerte(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class ContributionDeLEmployeurTitresRestaurant(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class ForfaitMobilitesDurables(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class RemboursementAbonnementTransportEnCommun(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  // This is the last wrapper used by a constructor property. Each of the 33 money properties has a
  // wrapper type of its own.
  data class IndemniteJournaliere(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  // The employer contribution wrapper that EmployerContributionAdapter reads and writes
  data class EmployerContribution(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  ) {
    // `typename` is a computed getter with no backing field. It only gives another name for
    // `__typename`. Since it is declared in the class body and not in the constructor, it is left
    // out of `equals`, `hashCode`, `toString` and `copy`.
    val typename: String get() = __typename
  }
}
