/*
 * Converts a reward statement between its JSON form and a RewardStatementFragment value, in both
 * directions, for the Apollo GraphQL client. Reading goes through the keys of one JSON object in
 * whatever order they arrive. Each known key is sent, by its index in RESPONSE_NAMES, to a
 * per-field adapter, and the result is kept in a local variable; the fragment is built only once
 * the object is used up. Writing goes the other way in a fixed order and always emits all 43 keys,
 * null or not. Thirty-one fields are nested money objects with their own adapters, four are
 * nullable numbers and eight are nullable strings.
 */
package app.employee2

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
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
 * Stateless singleton whose only field is an immutable list, so one instance can serve every read
 * and write. It handles only the object's contents: neither method opens or closes the object's
 * braces, so whatever wraps this adapter must do that.
 */
object PayslipAdapter : com.apollographql.apollo3.api.Adapter<RewardStatementFragment> {
  /**
   * Keys the reader recognises. selectName returns a key's position in this list, so inserting or
   * reordering entries shifts every later index, and the when branches in fromJson must change to
   * match. For example, "paidLeave" sits at index 12, which is why branch 12 fills paidLeave. A
   * key not in the list is skipped by the reader and does not cause an error.
   */
  private val RESPONSE_NAMES = listOf<String>("salaryAmount", "overtimeAmount", "bonusAmount", "pensionAmount", "healthInsuranceAmount", "mealVoucherAmount", "transportRefundAmount", "homeOfficeAmount", "careAmount", "mileageAmount", "cseBenefitAmount", "trainingAmount", "paidLeave", "daysOff", "seniorityLeave", "familyLeave", "salaryContinuationAmount", "salaireDeQualificationRcp", "rci", "remunerationConventionnelleComplementaire", "treiziemeMois", "indemniteDeResidence", "primeDeDeveloppement", "autresPrimes", "remunerationsDiverses", "paiementCet", "monetisationAjc", "primeDeTransportNet", "primeDeMedailleNet", "interessementEtAbondementBrut", "contributionDeLEmployeurMutuelleVerte", "contributionDeLEmployeurTitresRestaurant", "forfaitMobilitesDurables", "remboursementAbonnementTransportEnCommun", "indemniteJournaliere", "anciennete", "fonction", "uniteOrganisationnelle", "positionDeClassificationDEmploiPce", "positionDeClassificationPersonnellePcp", "classe", "impotSurLeRevenuVersePourVotreCompte", "chargesSocialesEtPatronales")

  /**
   * Expects the reader to be positioned inside the object, just after its opening brace. Every
   * field starts as null, so a key that is missing from the response ends as null in the result,
   * and so does one sent as JSON null. If a key appears twice, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): RewardStatementFragment {
    // One local per field collects values as keys arrive. Nothing is built until the whole object
    // has been read, so the order of keys in the response does not matter.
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
    // The four leave figures are bare JSON numbers read straight into Double, so a response value
    // of 2.5 is kept as 2.5. Unlike the money fields above, they have no nested object and no
    // __typename.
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
    // The last eight fields are bare nullable strings, kept exactly as the response sends them
    // with no parsing.
    var anciennete: String? = null
    var fonction: String? = null
    var uniteOrganisationnelle: String? = null
    var positionDeClassificationDEmploiPce: String? = null
    var positionDeClassificationPersonnellePcp: String? = null
    var classe: String? = null
    var impotSurLeRevenuVersePourVotreCompte: String? = null
    var chargesSocialesEtPatronales: String? = null
    // Runs once per recognised key. The only way out is the else branch, taken when selectName
    // reports that the object has no keys left.
    while (true) {
      // selectName returns the RESPONSE_NAMES index of the next recognised key and leaves the
      // reader on its value. It skips values whose keys are not listed and returns -1 at the end
      // of the object, which falls to else. Trace: for {"paidLeave":2.5,"salaryAmount":null} it
      // returns 12, then 0, then -1, giving a fragment with paidLeave 2.5 and every other field
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each nested object field goes through two wrappers. obj(true) handles the object's
        // braces and buffers the whole object, so the nested adapter can rewind and read it twice.
        // nullable() turns a JSON null into a Kotlin null without calling the nested adapter at
        // all.
        0 -> salaryAmount = SalaryAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> overtimeAmount = OvertimeAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> bonusAmount = BonusAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> pensionAmount = PensionAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> healthInsuranceAmount = HealthInsuranceAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        5 -> mealVoucherAmount = MealVoucherAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        6 -> transportRefundAmount = TransportRefundAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> homeOfficeAmount = HomeOfficeAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> careAmount = CareAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        9 -> mileageAmount = MileageAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        10 -> cseBenefitAmount =CseBenefitAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        11 -> trainingAmount = TrainingAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // NullableDoubleAdapter accepts a JSON null as well as a number, so the scalar fields need
        // no nullable() wrapper.
        12 -> paidLeave = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        13 -> daysOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        14 -> seniorityLeave = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        15 -> familyLeave = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // Index 16 goes back to object fields after the four numbers. Its place between
        // familyLeave and salaireDeQualificationRcp follows RESPONSE_NAMES, not a grouping by
        // type.
        16 -> salaryContinuationAmount = SalaryContinuationAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        17 -> salaireDeQualificationRcp = app.employee2.SalaireDeQualificationRcpAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        18 -> rci = app.employee2.RciAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        19 -> remunerationConventionnelleComplementaire = app.employee2.RemunerationConventionnelleComplementaireAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        20 -> treiziemeMois = TreiziemeMoisAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        21 -> indemniteDeResidence = IndemniteDeResidenceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        22 -> primeDeDeveloppement = app.employee2.PrimeDeDeveloppementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        23 -> autresPrimes = AutresPrimesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        24 -> remunerationsDiverses = app.employee2.RemunerationsDiversesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        25 -> paiementCet = app.employee2.PaiementCetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        26 -> monetisationAjc = MonetisationAjcAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        27 -> primeDeTransportNet = app.employee2.PrimeDeTransportNetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        28 -> primeDeMedailleNet = app.employee2.PrimeDeMedailleNetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        29 -> interessementEtAbondementBrut = InteressementEtAbondementBrutAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        30 -> contributionDeLEmployeurMutuelleVerte = ContributionDeLEmployeurMutuelleVerteAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        31 -> contributionDeLEmployeurTitresRestaurant = ContributionDeLEmployeurTitresRestaurantAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        32 -> forfaitMobilitesDurables = ForfaitMobilitesDurablesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        33 -> remboursementAbonnementTransportEnCommun = app.employee2.RemboursementAbonnementTransportEnCommunAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        34 -> indemniteJournaliere = IndemniteJournaliereAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Indexes 35 to 42 are plain strings, and numbering stops at 42 because RESPONSE_NAMES
        // holds 43 names. A new key therefore needs a list entry, a branch numbered 43 and a new
        // argument in the constructor call below.
        35 -> anciennete = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        36 -> fonction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        37 -> uniteOrganisationnelle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        38 -> positionDeClassificationDEmploiPce = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        39 -> positionDeClassificationPersonnellePcp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        40 -> classe = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        41 -> impotSurLeRevenuVersePourVotreCompte = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // After this last branch, the else builds the fragment from all 43 locals. They are passed
        // by position, so their order must follow RewardStatementFragment's constructor
        // parameters. Two swapped arguments of the same type, such as two strings, would still
        // compile and would put values in the wrong fields.
        42 -> chargesSocialesEtPatronales = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return RewardStatementFragment(salaryAmount, overtimeAmount, bonusAmount, pensionAmount, healthInsuranceAmount, mealVoucherAmount, transportRefundAmount, homeOfficeAmount, careAmount, mileageAmount, cseBenefitAmount, trainingAmount, paidLeave, daysOff, seniorityLeave, familyLeave, salaryContinuationAmount, salaireDeQualificationRcp, rci, remunerationConventionnelleComplementaire, treiziemeMois, indemniteDeResidence, primeDeDeveloppement, autresPrimes, remunerationsDiverses, paiementCet, monetisationAjc, primeDeTransportNet, primeDeMedailleNet, interessementEtAbondementBrut, contributionDeLEmployeurMutuelleVerte, contributionDeLEmployeurTitresRestaurant, forfaitMobilitesDurables, remboursementAbonnementTransportEnCommun, indemniteJournaliere, anciennete, fonction, uniteOrganisationnelle, positionDeClassificationDEmploiPce, positionDeClassificationPersonnellePcp, classe, impotSurLeRevenuVersePourVotreCompte, chargesSocialesEtPatronales)
      }
    }
  }

  /**
   * Writes the fragment's contents without braces, so the caller must wrap them in an object.
   * Every key is written even when its value is null, so the output always holds all 43 keys in
   * RESPONSE_NAMES order.
   */
  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: RewardStatementFragment) {
    // Each key is written with writer.name before its value. These key strings are typed out
    // separately from RESPONSE_NAMES, so renaming a field means changing both places for reads and
    // writes to agree.
    writer.name("salaryAmount")
    // For a null value, the nullable() wrapper writes a JSON null. Otherwise obj(true) opens an
    // object, lets the nested adapter write __typename and the money fields, and then closes it.
    SalaryAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.salaryAmount)
    writer.name("overtimeAmount")
    OvertimeAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.overtimeAmount)
    writer.name("bonusAmount")
    BonusAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.bonusAmount)
    writer.name("pensionAmount")
    PensionAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pensionAmount)
    writer.name("healthInsuranceAmount")
    HealthInsuranceAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.healthInsuranceAmount)
    writer.name("mealVoucherAmount")
    MealVoucherAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.mealVoucherAmount)
    writer.name("transportRefundAmount")
    TransportRefundAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.transportRefundAmount)
    writer.name("homeOfficeAmount")
    HomeOfficeAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeOfficeAmount)
    writer.name("careAmount")
    CareAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.careAmount)
    writer.name("mileageAmount")
    MileageAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.mileageAmount)
    writer.name("cseBenefitAmount")
    CseBenefitAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cseBenefitAmount)
    writer.name("trainingAmount")
    TrainingAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.trainingAmount)
    writer.name("paidLeave")
    // Scalars are written directly, as a number or as null, with no wrapper object.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paidLeave)
    writer.name("daysOff")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.daysOff)
    writer.name("seniorityLeave")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.seniorityLeave)
    writer.name("familyLeave")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.familyLeave)
    writer.name("salaryContinuationAmount")
    SalaryContinuationAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.salaryContinuationAmount)
    writer.name("salaireDeQualificationRcp")
    app.employee2.SalaireDeQualificationRcpAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.salaireDeQualificationRcp)
    writer.name("rci")
    app.employee2.RciAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.rci)
    writer.name("remunerationConventionnelleComplementaire")
    app.employee2.RemunerationConventionnelleComplementaireAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.remunerationConventionnelleComplementaire)
    writer.name("treiziemeMois")
    TreiziemeMoisAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.treiziemeMois)
    writer.name("indemniteDeResidence")
    IndemniteDeResidenceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.indemniteDeResidence)
    writer.name("primeDeDeveloppement")
    app.employee2.PrimeDeDeveloppementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primeDeDeveloppement)
    writer.name("autresPrimes")
    AutresPrimesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.autresPrimes)
    writer.name("remunerationsDiverses")
    app.employee2.RemunerationsDiversesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.remunerationsDiverses)
    writer.name("paiementCet")
    app.employee2.PaiementCetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paiementCet)
    writer.name("monetisationAjc")
    MonetisationAjcAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.monetisationAjc)
    writer.name("primeDeTransportNet")
    app.employee2.PrimeDeTransportNetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primeDeTransportNet)
    writer.name("primeDeMedailleNet")
    app.employee2.PrimeDeMedailleNetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primeDeMedailleNet)
    writer.name("interessementEtAbondementBrut")
    InteressementEtAbondementBrutAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.interessementEtAbondementBrut)
    writer.name("contributionDeLEmployeurMutuelleVerte")
    ContributionDeLEmployeurMutuelleVerteAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.contributionDeLEmployeurMutuelleVerte)
    writer.name("contributionDeLEmployeurTitresRestaurant")
    ContributionDeLEmployeurTitresRestaurantAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.contributionDeLEmployeurTitresRestaurant)
    writer.name("forfaitMobilitesDurables")
    ForfaitMobilitesDurablesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.forfaitMobilitesDurables)
    writer.name("remboursementAbonnementTransportEnCommun")
    app.employee2.RemboursementAbonnementTransportEnCommunAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.remboursementAbonnementTransportEnCommun)
    writer.name("indemniteJournaliere")
    IndemniteJournaliereAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.indemniteJournaliere)
    // String fields are written as they are or as null, ending the same 43-key sequence that
    // fromJson accepts.
    writer.name("anciennete")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.anciennete)
    writer.name("fonction")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fonction)
    writer.name("uniteOrganisationnelle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.uniteOrganisationnelle)
    writer.name("positionDeClassificationDEmploiPce")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.positionDeClassificationDEmploiPce)
    writer.name("positionDeClassificationPersonnellePcp")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.positionDeClassificationPersonnellePcp)
    writer.name("classe")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.classe)
    writer.name("impotSurLeRevenuVersePourVotreCompte")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.impotSurLeRevenuVersePourVotreCompte)
    writer.name("chargesSocialesEtPatronales")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargesSocialesEtPatronales)
  }
}
