package app.employee2

import app.employee2.RewardStatementFragment.AutresPrimes
import app.employee2.RewardStatementFragment.BonusAmount
import app.employee2.RewardStatementFragment.CareAmount
import app.employee2.RewardStatementFragment.ContributionDeLEmployeurMutuelleVerte
import app.employee2.RewardStatementFragment.ContributionDeLEmployeurTitresRestaurant
import app.employee2.RewardStatementFragment.CseBenefitAmount
import app.employee2.RewardStatementFragment.ForfaitMobilitesDurables
import app.employee2.RewardStatementFragment.HealthInsuranceAmount
import app.employee2.RewardStatementFragment.HomeOfficeAmount
import app.employee2.RewardStatementFragment.IndemniteDeResidence
import app.employee2.RewardStatementFragment.IndemniteJournaliere
import app.employee2.RewardStatementFragment.InteressementEtAbondementBrut
import app.employee2.RewardStatementFragment.MealVoucherAmount
import app.employee2.RewardStatementFragment.MileageAmount
import app.employee2.RewardStatementFragment.MonetisationAjc
import app.employee2.RewardStatementFragment.OvertimeAmount
import app.employee2.RewardStatementFragment.PaiementCet
import app.employee2.RewardStatementFragment.PensionAmount
import app.employee2.RewardStatementFragment.PrimeDeDeveloppement
import app.employee2.RewardStatementFragment.PrimeDeMedailleNet
import app.employee2.RewardStatementFragment.PrimeDeTransportNet
import app.employee2.RewardStatementFragment.Rci
import app.employee2.RewardStatementFragment.RemboursementAbonnementTransportEnCommun
import app.employee2.RewardStatementFragment.RemunerationConventionnelleComplementaire
import app.employee2.RewardStatementFragment.RemunerationsDiverses
import app.employee2.RewardStatementFragment.SalaireDeQualificationRcp
import app.employee2.RewardStatementFragment.SalaryAmount
import app.employee2.RewardStatementFragment.SalaryContinuationAmount
import app.employee2.RewardStatementFragment.TrainingAmount
import app.employee2.RewardStatementFragment.TransportRefundAmount
import app.employee2.RewardStatementFragment.TreiziemeMois

/**
 * Reads and writes a RewardStatementFragment as 43 named keys. The read side and the write side
 * list the keys in the same order and pass the same nested adapter for each key, so output from b
 * reads back into the same fields through a.
 */
object PayslipAdapter : F3.b_2<RewardStatementFragment> {
  /**
   * A name's position in this list is its branch number in a: "salaryAmount" is 0, "paidLeave" is
   * 12, "anciennete" is 35 and "chargesSocialesEtPatronales" is 42. Inserting or moving a name
   * shifts every later number, so the when branches must change with it.
   */
  private val RESPONSE_NAMES = listOf<String>("salaryAmount", "overtimeAmount", "bonusAmount", "pensionAmount", "healthInsuranceAmount", "mealVoucherAmount", "transportRefundAmount", "homeOfficeAmount", "careAmount", "mileageAmount", "cseBenefitAmount", "trainingAmount", "paidLeave", "daysOff", "seniorityLeave", "familyLeave", "salaryContinuationAmount", "salaireDeQualificationRcp", "rci", "remunerationConventionnelleComplementaire", "treiziemeMois", "indemniteDeResidence", "primeDeDeveloppement", "autresPrimes", "remunerationsDiverses", "paiementCet", "monetisationAjc", "primeDeTransportNet", "primeDeMedailleNet", "interessementEtAbondementBrut", "contributionDeLEmployeurMutuelleVerte", "contributionDeLEmployeurTitresRestaurant", "forfaitMobilitesDurables", "remboursementAbonnementTransportEnCommun", "indemniteJournaliere", "anciennete", "fonction", "uniteOrganisationnelle", "positionDeClassificationDEmploiPce", "positionDeClassificationPersonnellePcp", "classe", "impotSurLeRevenuVersePourVotreCompte", "chargesSocialesEtPatronales")

  /**
   * Keys may arrive in any order. A key that never appears leaves its field null, and a key that
   * appears twice keeps the last value read.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): RewardStatementFragment {
    // Every field starts as null, so an absent key reaches the constructor as null instead of
    // stopping the read.
    var salaryAmount: SalaryAmount? = null
    var overtimeAmount: OvertimeAmount? = null
    var bonusAmount: BonusAmount? = null
    var pensionAmount: PensionAmount? = null
    var healthInsuranceAmount: HealthInsuranceAmount? = null
    var mealVoucherAmount: MealVoucherAmount? = null
    var transportRefundAmount: TransportRefundAmount? = null
    var homeOfficeAmount: HomeOfficeAmount? = null
    var careAmount: CareAmount? = null
    var mileageAmount: MileageAmount? = null
    var cseBenefitAmount: CseBenefitAmount? = null
    var trainingAmount: TrainingAmount? = null
    var paidLeave: Double? = null
    var daysOff: Double? = null
    var seniorityLeave: Double? = null
    var familyLeave: Double? = null
    var salaryContinuationAmount: SalaryContinuationAmount? = null
    var salaireDeQualificationRcp: SalaireDeQualificationRcp? = null
    var rci: Rci? = null
    var remunerationConventionnelleComplementaire: RemunerationConventionnelleComplementaire? = null
    var treiziemeMois: TreiziemeMois? = null
    var indemniteDeResidence: IndemniteDeResidence? = null
    var primeDeDeveloppement: PrimeDeDeveloppement? = null
    var autresPrimes: AutresPrimes? = null
    var remunerationsDiverses: RemunerationsDiverses? = null
    var paiementCet: PaiementCet? = null
    var monetisationAjc: MonetisationAjc? = null
    var primeDeTransportNet: PrimeDeTransportNet? = null
    var primeDeMedailleNet: PrimeDeMedailleNet? = null
    var interessementEtAbondementBrut: InteressementEtAbondementBrut? = null
    var contributionDeLEmployeurMutuelleVerte: ContributionDeLEmployeurMutuelleVerte? = null
    var contributionDeLEmployeurTitresRestaurant: ContributionDeLEmployeurTitresRestaurant? = null
    var forfaitMobilitesDurables: ForfaitMobilitesDurables? = null
    var remboursementAbonnementTransportEnCommun: RemboursementAbonnementTransportEnCommun? = null
    var indemniteJournaliere: IndemniteJournaliere? = null
    var anciennete: String? = null
    var fonction: String? = null
    var uniteOrganisationnelle: String? = null
    var positionDeClassificationDEmploiPce: String? = null
    var positionDeClassificationPersonnellePcp: String? = null
    var classe: String? = null
    var impotSurLeRevenuVersePourVotreCompte: String? = null
    var chargesSocialesEtPatronales: String? = null
    // The only way out of this loop is the else branch. It returns as soon as the number from
    // reader.E1 falls outside 0..42.
    while (true) {
      // Each branch stores into the local whose name sits at that index in RESPONSE_NAMES. Getting
      // one index wrong silently puts a value in the wrong field.
      when (reader.E1(RESPONSE_NAMES)) {
        // Each amount uses the same wrapped adapter as the matching write in b. Changing it here
        // but not there would break the round trip for that key.
        0 -> salaryAmount = F3.d_2.b(F3.d_2.c(SalaryAmountAdapter, true)).a(reader, customScalarAdapters)
        1 -> overtimeAmount = F3.d_2.b(F3.d_2.c(ProfilePictures, true)).a(reader, customScalarAdapters)
        2 -> bonusAmount = F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterB, true)).a(reader, customScalarAdapters)
        3 -> pensionAmount = F3.d_2.b(F3.d_2.c(PensionAmountAdapter, true)).a(reader, customScalarAdapters)
        4 -> healthInsuranceAmount = F3.d_2.b(F3.d_2.c(TypenameAdapter4, true)).a(reader, customScalarAdapters)
        5 -> mealVoucherAmount = F3.d_2.b(F3.d_2.c(EmployeeBalanceInterfaceFragmentAdapter, true)).a(reader, customScalarAdapters)
        6 -> transportRefundAmount = F3.d_2.b(F3.d_2.c(TransportRefundAmountAdapter, true)).a(reader, customScalarAdapters)
        7 -> homeOfficeAmount = F3.d_2.b(F3.d_2.c(TypenameAdapter5, true)).a(reader, customScalarAdapters)
        8 -> careAmount = F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterC, true)).a(reader, customScalarAdapters)
        9 -> mileageAmount = F3.d_2.b(F3.d_2.c(app.employee2.Country, true)).a(reader, customScalarAdapters)
        10 -> cseBenefitAmount =F3.d_2.b(F3.d_2.c(TypenameAdapter2, true)).a(reader, customScalarAdapters)
        11 -> trainingAmount = F3.d_2.b(F3.d_2.c(TrainingAmountAdapter, true)).a(reader, customScalarAdapters)
        // The four leave counters, at indexes 12 to 15, share one adapter and are held as Double?,
        // so a count such as 2.5 keeps its fraction.
        12 -> paidLeave = F3.d_2.j.a(reader, customScalarAdapters)
        13 -> daysOff = F3.d_2.j.a(reader, customScalarAdapters)
        14 -> seniorityLeave = F3.d_2.j.a(reader, customScalarAdapters)
        15 -> familyLeave = F3.d_2.j.a(reader, customScalarAdapters)
        16 -> salaryContinuationAmount = F3.d_2.b(F3.d_2.c(SalaryContinuationAmountAdapter, true)).a(reader, customScalarAdapters)
        17 -> salaireDeQualificationRcp = F3.d_2.b(F3.d_2.c(app.employee2.SalaireDeQualificationRcpAdapter, true)).a(reader, customScalarAdapters)
        18 -> rci = F3.d_2.b(F3.d_2.c(app.employee2.RciAdapter, true)).a(reader, customScalarAdapters)
        19 -> remunerationConventionnelleComplementaire = F3.d_2.b(F3.d_2.c(app.employee2.RemunerationConventionnelleComplementaireAdapter, true)).a(reader, customScalarAdapters)
        20 -> treiziemeMois = F3.d_2.b(F3.d_2.c(app.employee2.PauseRangeAdapter, true)).a(reader, customScalarAdapters)
        21 -> indemniteDeResidence = F3.d_2.b(F3.d_2.c(TypenameAdapter6, true)).a(reader, customScalarAdapters)
        22 -> primeDeDeveloppement = F3.d_2.b(F3.d_2.c(app.employee2.PrimeDeDeveloppementAdapter, true)).a(reader, customScalarAdapters)
        23 -> autresPrimes = F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterA, true)).a(reader, customScalarAdapters)
        24 -> remunerationsDiverses = F3.d_2.b(F3.d_2.c(app.employee2.RemunerationsDiversesAdapter, true)).a(reader, customScalarAdapters)
        25 -> paiementCet = F3.d_2.b(F3.d_2.c(app.employee2.PaiementCetAdapter, true)).a(reader, customScalarAdapters)
        26 -> monetisationAjc = F3.d_2.b(F3.d_2.c(app.employee2.CivilStatus2, true)).a(reader, customScalarAdapters)
        27 -> primeDeTransportNet = F3.d_2.b(F3.d_2.c(app.employee2.PrimeDeTransportNetAdapter, true)).a(reader, customScalarAdapters)
        28 -> primeDeMedailleNet = F3.d_2.b(F3.d_2.c(app.employee2.PrimeDeMedailleNetAdapter, true)).a(reader, customScalarAdapters)
        29 -> interessementEtAbondementBrut = F3.d_2.b(F3.d_2.c(TypenameAdapter8, true)).a(reader, customScalarAdapters)
        30 -> contributionDeLEmployeurMutuelleVerte = F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterD, true)).a(reader, customScalarAdapters)
        31 -> contributionDeLEmployeurTitresRestaurant = F3.d_2.b(F3.d_2.c(TypenameAdapter1, true)).a(reader, customScalarAdapters)
        32 -> forfaitMobilitesDurables = F3.d_2.b(F3.d_2.c(TypenameAdapter3, true)).a(reader, customScalarAdapters)
        33 -> remboursementAbonnementTransportEnCommun = F3.d_2.b(F3.d_2.c(app.employee2.RemboursementAbonnementTransportEnCommunAdapter, true)).a(reader, customScalarAdapters)
        34 -> indemniteJournaliere = F3.d_2.b(F3.d_2.c(TypenameAdapter7, true)).a(reader, customScalarAdapters)
        // Indexes 35 to 42 are kept as String? exactly as read, with no conversion to numbers or
        // other types.
        35 -> anciennete = F3.d_2.i.a(reader, customScalarAdapters)
        36 -> fonction = F3.d_2.i.a(reader, customScalarAdapters)
        37 -> uniteOrganisationnelle = F3.d_2.i.a(reader, customScalarAdapters)
        38 -> positionDeClassificationDEmploiPce = F3.d_2.i.a(reader, customScalarAdapters)
        39 -> positionDeClassificationPersonnellePcp = F3.d_2.i.a(reader, customScalarAdapters)
        40 -> classe = F3.d_2.i.a(reader, customScalarAdapters)
        41 -> impotSurLeRevenuVersePourVotreCompte = F3.d_2.i.a(reader, customScalarAdapters)
        42 -> chargesSocialesEtPatronales = F3.d_2.i.a(reader, customScalarAdapters)
        else -> return RewardStatementFragment(salaryAmount, overtimeAmount, bonusAmount, pensionAmount, healthInsuranceAmount, mealVoucherAmount, transportRefundAmount, homeOfficeAmount, careAmount, mileageAmount, cseBenefitAmount, trainingAmount, paidLeave, daysOff, seniorityLeave, familyLeave, salaryContinuationAmount, salaireDeQualificationRcp, rci, remunerationConventionnelleComplementaire, treiziemeMois, indemniteDeResidence, primeDeDeveloppement, autresPrimes, remunerationsDiverses, paiementCet, monetisationAjc, primeDeTransportNet, primeDeMedailleNet, interessementEtAbondementBrut, contributionDeLEmployeurMutuelleVerte, contributionDeLEmployeurTitresRestaurant, forfaitMobilitesDurables, remboursementAbonnementTransportEnCommun, indemniteJournaliere, anciennete, fonction, uniteOrganisationnelle, positionDeClassificationDEmploiPce, positionDeClassificationPersonnellePcp, classe, impotSurLeRevenuVersePourVotreCompte, chargesSocialesEtPatronales)
      }
    }
  }

  /**
   * Every one of the 43 keys is emitted on each call, in RESPONSE_NAMES order, and each name is
   * passed whether or not its value is null. Keeping this order and these adapters in step with a
   * lets the output be read back.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
      value: RewardStatementFragment) {
    // Each key string is passed to writer.J directly before the call for its own value. Keeping
    // each pair together keeps every value under its own key.
    writer.J("salaryAmount")
    F3.d_2.b(F3.d_2.c(SalaryAmountAdapter, true)).b(writer, customScalarAdapters, value.salaryAmount)
    writer.J("overtimeAmount")
    F3.d_2.b(F3.d_2.c(ProfilePictures, true)).b(writer, customScalarAdapters, value.overtimeAmount)
    writer.J("bonusAmount")
    F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterB, true)).b(writer, customScalarAdapters, value.bonusAmount)
    writer.J("pensionAmount")
    F3.d_2.b(F3.d_2.c(PensionAmountAdapter, true)).b(writer, customScalarAdapters, value.pensionAmount)
    writer.J("healthInsuranceAmount")
    F3.d_2.b(F3.d_2.c(TypenameAdapter4, true)).b(writer, customScalarAdapters, value.healthInsuranceAmount)
    writer.J("mealVoucherAmount")
    F3.d_2.b(F3.d_2.c(EmployeeBalanceInterfaceFragmentAdapter, true)).b(writer, customScalarAdapters, value.mealVoucherAmount)
    writer.J("transportRefundAmount")
    F3.d_2.b(F3.d_2.c(TransportRefundAmountAdapter, true)).b(writer, customScalarAdapters, value.transportRefundAmount)
    writer.J("homeOfficeAmount")
    F3.d_2.b(F3.d_2.c(TypenameAdapter5, true)).b(writer, customScalarAdapters, value.homeOfficeAmount)
    writer.J("careAmount")
    F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterC, true)).b(writer, customScalarAdapters, value.careAmount)
    writer.J("mileageAmount")
    F3.d_2.b(F3.d_2.c(app.employee2.Country, true)).b(writer, customScalarAdapters, value.mileageAmount)
    writer.J("cseBenefitAmount")
    F3.d_2.b(F3.d_2.c(TypenameAdapter2, true)).b(writer, customScalarAdapters, value.cseBenefitAmount)
    writer.J("trainingAmount")
    F3.d_2.b(F3.d_2.c(TrainingAmountAdapter, true)).b(writer, customScalarAdapters, value.trainingAmount)
    writer.J("paidLeave")
    // The leave counters go out through the same Double adapter that reads them in a, so their
    // fractions survive the round trip.
    F3.d_2.j.b(writer, customScalarAdapters, value.paidLeave)
    writer.J("daysOff")
    F3.d_2.j.b(writer, customScalarAdapters, value.daysOff)
    writer.J("seniorityLeave")
    F3.d_2.j.b(writer, customScalarAdapters, value.seniorityLeave)
    writer.J("familyLeave")
    F3.d_2.j.b(writer, customScalarAdapters, value.familyLeave)
    writer.J("salaryContinuationAmount")
    F3.d_2.b(F3.d_2.c(SalaryContinuationAmountAdapter, true)).b(writer, customScalarAdapters, value.salaryContinuationAmount)
    writer.J("salaireDeQualificationRcp")
    F3.d_2.b(F3.d_2.c(app.employee2.SalaireDeQualificationRcpAdapter, true)).b(writer, customScalarAdapters, value.salaireDeQualificationRcp)
    writer.J("rci")
    F3.d_2.b(F3.d_2.c(app.employee2.RciAdapter, true)).b(writer, customScalarAdapters, value.rci)
    writer.J("remunerationConventionnelleComplementaire")
    F3.d_2.b(F3.d_2.c(app.employee2.RemunerationConventionnelleComplementaireAdapter, true)).b(writer, customScalarAdapters, value.remunerationConventionnelleComplementaire)
    writer.J("treiziemeMois")
    F3.d_2.b(F3.d_2.c(app.employee2.PauseRangeAdapter, true)).b(writer, customScalarAdapters, value.treiziemeMois)
    writer.J("indemniteDeResidence")
    F3.d_2.b(F3.d_2.c(TypenameAdapter6, true)).b(writer, customScalarAdapters, value.indemniteDeResidence)
    writer.J("primeDeDeveloppement")
    F3.d_2.b(F3.d_2.c(app.employee2.PrimeDeDeveloppementAdapter, true)).b(writer, customScalarAdapters, value.primeDeDeveloppement)
    writer.J("autresPrimes")
    F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterA, true)).b(writer, customScalarAdapters, value.autresPrimes)
    writer.J("remunerationsDiverses")
    F3.d_2.b(F3.d_2.c(app.employee2.RemunerationsDiversesAdapter, true)).b(writer, customScalarAdapters, value.remunerationsDiverses)
    writer.J("paiementCet")
    F3.d_2.b(F3.d_2.c(app.employee2.PaiementCetAdapter, true)).b(writer, customScalarAdapters, value.paiementCet)
    writer.J("monetisationAjc")
    F3.d_2.b(F3.d_2.c(app.employee2.CivilStatus2, true)).b(writer, customScalarAdapters, value.monetisationAjc)
    writer.J("primeDeTransportNet")
    F3.d_2.b(F3.d_2.c(app.employee2.PrimeDeTransportNetAdapter, true)).b(writer, customScalarAdapters, value.primeDeTransportNet)
    writer.J("primeDeMedailleNet")
    F3.d_2.b(F3.d_2.c(app.employee2.PrimeDeMedailleNetAdapter, true)).b(writer, customScalarAdapters, value.primeDeMedailleNet)
    writer.J("interessementEtAbondementBrut")
    F3.d_2.b(F3.d_2.c(TypenameAdapter8, true)).b(writer, customScalarAdapters, value.interessementEtAbondementBrut)
    writer.J("contributionDeLEmployeurMutuelleVerte")
    F3.d_2.b(F3.d_2.c(RewardStatementFragmentAdapterD, true)).b(writer, customScalarAdapters, value.contributionDeLEmployeurMutuelleVerte)
    writer.J("contributionDeLEmployeurTitresRestaurant")
    F3.d_2.b(F3.d_2.c(TypenameAdapter1, true)).b(writer, customScalarAdapters, value.contributionDeLEmployeurTitresRestaurant)
    writer.J("forfaitMobilitesDurables")
    F3.d_2.b(F3.d_2.c(TypenameAdapter3, true)).b(writer, customScalarAdapters, value.forfaitMobilitesDurables)
    writer.J("remboursementAbonnementTransportEnCommun")
    F3.d_2.b(F3.d_2.c(app.employee2.RemboursementAbonnementTransportEnCommunAdapter, true)).b(writer, customScalarAdapters, value.remboursementAbonnementTransportEnCommun)
    writer.J("indemniteJournaliere")
    F3.d_2.b(F3.d_2.c(TypenameAdapter7, true)).b(writer, customScalarAdapters, value.indemniteJournaliere)
    writer.J("anciennete")
    // The text fields use the same string adapter as in a, so each value comes back unchanged.
    F3.d_2.i.b(writer, customScalarAdapters, value.anciennete)
    writer.J("fonction")
    F3.d_2.i.b(writer, customScalarAdapters, value.fonction)
    writer.J("uniteOrganisationnelle")
    F3.d_2.i.b(writer, customScalarAdapters, value.uniteOrganisationnelle)
    writer.J("positionDeClassificationDEmploiPce")
    F3.d_2.i.b(writer, customScalarAdapters, value.positionDeClassificationDEmploiPce)
    writer.J("positionDeClassificationPersonnellePcp")
    F3.d_2.i.b(writer, customScalarAdapters, value.positionDeClassificationPersonnellePcp)
    writer.J("classe")
    F3.d_2.i.b(writer, customScalarAdapters, value.classe)
    writer.J("impotSurLeRevenuVersePourVotreCompte")
    F3.d_2.i.b(writer, customScalarAdapters, value.impotSurLeRevenuVersePourVotreCompte)
    writer.J("chargesSocialesEtPatronales")
    F3.d_2.i.b(writer, customScalarAdapters, value.chargesSocialesEtPatronales)
  }
}
