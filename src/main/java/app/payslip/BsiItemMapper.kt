/*
 * Turns an EmployeeRewardStatement into an ordered list of BsiItem entries and, per entry, picks a
 * value from StringIds that callers use as its colour. toBsiItems builds the list one field at a
 * time, and getColorResId is then applied to each item on its own. Every kind that toBsiItems can
 * create has a branch in getColorResId, so the exception branch there is reached only by other
 * BsiItem kinds. A new field must be added to both functions, or its items will throw when a
 * colour is asked for.
 */
package app.payslip

import app.config5.StringIds
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

object BsiItemMapper {

    /**
     * Convert an EmployeeRewardStatement into a list of domain [BsiItem].
     * Only non-null fields from rewardStatement are included.
     */
    fun toBsiItems(response: EmployeeRewardStatement): List<BsiItem> {
        // A null rewardStatement makes every safe call below yield null, so the function returns
        // an empty list instead of failing.
        val rewardStatement = response.rewardStatement
        // Items are appended in the order of these lines, so this code fixes the list order, not
        // the response. A null field is skipped entirely rather than turned into a zero entry. For
        // example, a statement with only salaryAmount and daysOff set gives two items:
        // SalaryAmount first, then DaysOff.
        val items = buildList<BsiItem> {
            rewardStatement?.salaryAmount?.let { add(BsiItem.SalaryAmount(it)) }
            rewardStatement?.overtimeAmount?.let { add(BsiItem.OvertimeAmount(it)) }
            rewardStatement?.bonusAmount?.let { add(BsiItem.BonusAmount(it)) }
            rewardStatement?.pensionAmount?.let { add(BsiItem.PensionAmount(it)) }
            rewardStatement?.healthInsuranceAmount?.let { add(BsiItem.HealthInsuranceAmount(it)) }
            rewardStatement?.mealVoucherAmount?.let { add(BsiItem.MealVoucherAmount(it)) }
            rewardStatement?.transportRefundAmount?.let { add(BsiItem.TransportRefundAmount(it)) }
            rewardStatement?.homeOfficeAmount?.let { add(BsiItem.HomeOfficeAmount(it)) }
            rewardStatement?.careAmount?.let { add(BsiItem.CareAmount(it)) }
            rewardStatement?.mileageAmount?.let { add(BsiItem.MileageAmount(it)) }
            rewardStatement?.cseBenefitAmount?.let { add(BsiItem.CseBenefitAmount(it)) }
            rewardStatement?.trainingAmount?.let { add(BsiItem.TrainingAmount(it)) }
            rewardStatement?.salaryContinuationAmount?.let { add(BsiItem.SalaryContinuationAmount(it)) }
            // The four leave counts are converted with toFloat before wrapping, while every other
            // field is passed to its item unchanged.
            rewardStatement?.paidLeave?.let { add(BsiItem.PaidLeave(it.toFloat())) }
            rewardStatement?.daysOff?.let { add(BsiItem.DaysOff(it.toFloat())) }
            rewardStatement?.seniorityLeave?.let { add(BsiItem.SeniorityLeave(it.toFloat())) }
            rewardStatement?.familyLeave?.let { add(BsiItem.FamilyLeave(it.toFloat())) }
            rewardStatement?.salaireDeQualificationRcp?.let { add(BsiItem.SalaireDeQualificationRcp(it)) }
            rewardStatement?.rci?.let { add(BsiItem.Rci(it)) }
            rewardStatement?.remunerationConventionnelleComplementaire?.let {
                add(BsiItem.RemunerationConventionnelleComplementaire(it))
            }
            rewardStatement?.treiziemeMois?.let { add(BsiItem.TreiziemeMois(it)) }
            rewardStatement?.indemniteDeResidence?.let { add(BsiItem.IndemniteDeResidence(it)) }
            rewardStatement?.primeDeDeveloppement?.let { add(BsiItem.PrimeDeDeveloppement(it)) }
            rewardStatement?.autresPrimes?.let { add(BsiItem.AutresPrimes(it)) }
            rewardStatement?.remunerationsDiverses?.let { add(BsiItem.RemunerationsDiverses(it)) }
            rewardStatement?.paiementCet?.let { add(BsiItem.PaiementCet(it)) }
            rewardStatement?.monetisationAjc?.let { add(BsiItem.MonetisationAjc(it)) }
            rewardStatement?.primeDeTransportNet?.let { add(BsiItem.PrimeDeTransportNet(it)) }
            rewardStatement?.primeDeMedailleNet?.let { add(BsiItem.PrimeDeMedailleNet(it)) }
            rewardStatement?.interessementEtAbondementBrut?.let { add(BsiItem.InteressementEtAbondementBrut(it)) }
            rewardStatement?.contributionDeLEmployeurMutuelleVerte?.let {
                add(BsiItem.ContributionDeLEmployeurMutuelleVerte(it))
            }
            rewardStatement?.contributionDeLEmployeurTitresRestaurant?.let {
                add(BsiItem.ContributionDeLEmployeurTitresRestaurant(it))
            }
            rewardStatement?.forfaitMobilitesDurables?.let { add(BsiItem.ForfaitMobilitesDurables(it)) }
            rewardStatement?.remboursementAbonnementTransportEnCommun?.let {
                add(BsiItem.RemboursementAbonnementTransportEnCommun(it))
            }
            rewardStatement?.indemniteJournaliere?.let { add(BsiItem.IndemniteJournaliere(it)) }
            rewardStatement?.anciennete?.let { add(BsiItem.Anciennete(it)) }
            rewardStatement?.fonction?.let { add(BsiItem.Fonction(it)) }
            rewardStatement?.uniteOrganisationnelle?.let { add(BsiItem.UniteOrganisationnelle(it)) }
            rewardStatement?.positionDeClassificationDEmploiPce?.let { add(BsiItem.PositionDeClassificationDEmploiPce(it)) }
            rewardStatement?.positionDeClassificationPersonnellePcp?.let {
                add(BsiItem.PositionDeClassificationPersonnellePcp(it))
            }
            rewardStatement?.classe?.let { add(BsiItem.Classe(it)) }
            rewardStatement?.impotSurLeRevenuVersePourVotreCompte?.let {
                add(BsiItem.ImpotSurLeRevenuVersePourVotreCompte(it))
            }
            rewardStatement?.chargesSocialesEtPatronales?.let { add(BsiItem.ChargesSocialesEtPatronales(it)) }
        }
        return items
    }

    /**
     * Returns the color resource ID (or null) for a given [BsiItem].
     * MoneyItem with negative amount → negative amount resource, regardless of type.
     */
    fun getColorResId(item: BsiItem): Int? = when {
        // This branch must stay first, because when checks its branches in order: any MoneyItem
        // whose money.amount is below zero gets negativeAmount, whatever its subtype. For example,
        // a SalaryAmount holding -50 returns StringIds.negativeAmount, and it returns
        // StringIds.salaryAmount only when the amount is zero or above. If this branch were moved
        // lower, negative amounts would take their type's own value instead.
        item is BsiItem.MoneyItem && item.money.amount < 0 -> StringIds.negativeAmount
        // From here on, each kind maps to the StringIds entry of the same name. These branches are
        // reached only by items that are not MoneyItem or that hold an amount of zero or more.
        item is BsiItem.SalaryAmount -> StringIds.salaryAmount
        item is BsiItem.OvertimeAmount -> StringIds.overtimeAmount
        item is BsiItem.BonusAmount -> StringIds.bonusAmount
        item is BsiItem.PensionAmount -> StringIds.pensionAmount
        item is BsiItem.HealthInsuranceAmount -> StringIds.healthInsuranceAmount
        item is BsiItem.MealVoucherAmount -> StringIds.mealVoucherAmount
        item is BsiItem.TransportRefundAmount -> StringIds.transportRefundAmount
        item is BsiItem.HomeOfficeAmount -> StringIds.homeOfficeAmount
        item is BsiItem.CareAmount -> StringIds.careAmount
        item is BsiItem.MileageAmount -> StringIds.mileageAmount
        item is BsiItem.CseBenefitAmount -> StringIds.cseBenefitAmount
        item is BsiItem.TrainingAmount -> StringIds.trainingAmount
        item is BsiItem.SalaryContinuationAmount -> StringIds.salaryContinuationAmount
        item is BsiItem.SalaireDeQualificationRcp -> StringIds.salaireDeQualificationRcp
        item is BsiItem.Rci -> StringIds.rci
        item is BsiItem.RemunerationConventionnelleComplementaire -> StringIds.remunerationConventionnelleComplementaire
        item is BsiItem.TreiziemeMois -> StringIds.treiziemeMois
        item is BsiItem.IndemniteDeResidence -> StringIds.indemniteDeResidence
        item is BsiItem.PrimeDeDeveloppement -> StringIds.primeDeDeveloppement
        item is BsiItem.AutresPrimes -> StringIds.autresPrimes
        item is BsiItem.PrimeDeTransportNet -> StringIds.primeDeTransportNet
        item is BsiItem.InteressementEtAbondementBrut -> StringIds.interessementEtAbondementBrut
        item is BsiItem.ContributionDeLEmployeurMutuelleVerte -> StringIds.contributionDeLEmployeurMutuelleVerte
        item is BsiItem.ContributionDeLEmployeurTitresRestaurant -> StringIds.contributionDeLEmployeurTitresRestaurant
        item is BsiItem.ForfaitMobilitesDurables -> StringIds.forfaitMobilitesDurables
        item is BsiItem.IndemniteJournaliere -> StringIds.indemniteJournaliere
        item is BsiItem.MonetisationAjc -> StringIds.monetisationAjc
        item is BsiItem.PaiementCet -> StringIds.paiementCet
        item is BsiItem.PrimeDeMedailleNet -> StringIds.primeDeMedailleNet
        item is BsiItem.RemboursementAbonnementTransportEnCommun -> StringIds.remboursementAbonnementTransportEnCommun
        item is BsiItem.RemunerationsDiverses -> StringIds.remunerationsDiverses
        // These kinds get no value, so the caller receives null for them. If one of them is a
        // MoneyItem with a negative amount, the first branch has already returned negativeAmount.
        item is BsiItem.PaidLeave ||
            item is BsiItem.DaysOff ||
            item is BsiItem.SeniorityLeave ||
            item is BsiItem.FamilyLeave ||
            item is BsiItem.Anciennete ||
            item is BsiItem.Fonction ||
            item is BsiItem.UniteOrganisationnelle ||
            item is BsiItem.PositionDeClassificationDEmploiPce ||
            item is BsiItem.PositionDeClassificationPersonnellePcp ||
            item is BsiItem.Classe ||
            item is BsiItem.ImpotSurLeRevenuVersePourVotreCompte ||
            item is BsiItem.ChargesSocialesEtPatronales -> null
        else -> throw NoWhenBranchMatchedException()
    }
}
