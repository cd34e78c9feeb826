/*
 * Builds a domain RewardStatement from a GraphQL reward statement fragment, copying each field
 * into the constructor argument of the same name. Money fields are nested wrappers that hold a
 * money fragment, and MoneyParser turns each one into the domain money type. Leave counts are
 * converted to Float. Text and classification fields are copied unchanged. The object keeps no
 * state, so parse can be called from anywhere in any order.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee2.RewardStatementFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.RewardStatement

object RewardStatementParser {

    /**
     * Takes a non-null fragment, but any field inside it may be null. Each optional input stays
     * optional in the result: absence at any level never fails and never becomes a default value.
     */
    fun parse(rewardStatement: RewardStatementFragment): RewardStatement {
        // with makes the fragment the receiver, so each unqualified name on the right-hand side
        // reads the fragment's property, while the name on the left is the RewardStatement
        // parameter.
        return with(rewardStatement) {
            // For every money field, the value is null if either the wrapper or its moneyFragment
            // is null. Otherwise it is the result of MoneyParser.parse. Leave counts such as
            // paidLeave go through toFloat only when present, so an input of 2.5 becomes 2.5f and
            // a null stays null. The trailing string-like fields at the end are passed through as
            // they are. A field added to RewardStatement needs its own line here.
            RewardStatement(
                salaryAmount = salaryAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                overtimeAmount = overtimeAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                bonusAmount = bonusAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                pensionAmount = pensionAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                healthInsuranceAmount = healthInsuranceAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                mealVoucherAmount = mealVoucherAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                transportRefundAmount = transportRefundAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                homeOfficeAmount = homeOfficeAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                careAmount = careAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                mileageAmount = mileageAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                cseBenefitAmount = cseBenefitAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                trainingAmount = trainingAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                paidLeave = paidLeave?.toFloat(),
                daysOff = daysOff?.toFloat(),
                seniorityLeave = seniorityLeave?.toFloat(),
                familyLeave = familyLeave?.toFloat(),
                salaryContinuationAmount = salaryContinuationAmount?.moneyFragment?.let { MoneyParser.parse(it) },
                salaireDeQualificationRcp = salaireDeQualificationRcp?.moneyFragment?.let { MoneyParser.parse(it) },
                rci = rci?.moneyFragment?.let { MoneyParser.parse(it) },
                remunerationConventionnelleComplementaire = remunerationConventionnelleComplementaire?.moneyFragment?.let { MoneyParser.parse(it) },
                treiziemeMois = treiziemeMois?.moneyFragment?.let { MoneyParser.parse(it) },
                indemniteDeResidence = indemniteDeResidence?.moneyFragment?.let { MoneyParser.parse(it) },
                primeDeDeveloppement = primeDeDeveloppement?.moneyFragment?.let { MoneyParser.parse(it) },
                autresPrimes = autresPrimes?.moneyFragment?.let { MoneyParser.parse(it) },
                remunerationsDiverses = remunerationsDiverses?.moneyFragment?.let { MoneyParser.parse(it) },
                paiementCet = paiementCet?.moneyFragment?.let { MoneyParser.parse(it) },
                monetisationAjc = monetisationAjc?.moneyFragment?.let { MoneyParser.parse(it) },
                primeDeTransportNet = primeDeTransportNet?.moneyFragment?.let { MoneyParser.parse(it) },
                primeDeMedailleNet = primeDeMedailleNet?.moneyFragment?.let { MoneyParser.parse(it) },
                interessementEtAbondementBrut = interessementEtAbondementBrut?.moneyFragment?.let { MoneyParser.parse(it) },
                contributionDeLEmployeurMutuelleVerte = contributionDeLEmployeurMutuelleVerte?.moneyFragment?.let { MoneyParser.parse(it) },
                contributionDeLEmployeurTitresRestaurant = contributionDeLEmployeurTitresRestaurant?.moneyFragment?.let { MoneyParser.parse(it) },
                forfaitMobilitesDurables = forfaitMobilitesDurables?.moneyFragment?.let { MoneyParser.parse(it) },
                remboursementAbonnementTransportEnCommun = remboursementAbonnementTransportEnCommun?.moneyFragment?.let { MoneyParser.parse(it) },
                indemniteJournaliere = indemniteJournaliere?.moneyFragment?.let { MoneyParser.parse(it) },
                anciennete = anciennete,
                fonction = fonction,
                uniteOrganisationnelle = uniteOrganisationnelle,
                positionDeClassificationDEmploiPce = positionDeClassificationDEmploiPce,
                positionDeClassificationPersonnellePcp = positionDeClassificationPersonnellePcp,
                classe = classe,
                impotSurLeRevenuVersePourVotreCompte = impotSurLeRevenuVersePourVotreCompte,
                chargesSocialesEtPatronales = chargesSocialesEtPatronales,
            )
        }
    }
}
