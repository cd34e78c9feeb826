package payroll.fields;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.schema.FloatSchema;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import selections.MoneySelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds one fixed list of payslip fields, built once when the class is initialized. No field here
 * is reassigned after the static block finishes, so every reader sees the same lists.
 */
public final class SalaryFields {
   /**
    * INSTANCE is assigned before the static block runs, so it exists while every list below is
    * still null. The empty constructor reads none of them; if it ever did, it would see null.
    */
   public static final SalaryFields INSTANCE = new SalaryFields();
   /**
    * The lists use the raw List type, so element types are not checked at compile time. As built
    * below, each selection list holds t_2 elements and payslipFields holds n_2 elements.
    */
   private static final List salaryAmountSelections;
   private static final List overtimeAmountSelections;
   private static final List bonusAmountSelections;
   private static final List pensionAmountSelections;
   private static final List healthInsuranceAmountSelections;
   private static final List mealVoucherAmountSelections;
   private static final List transportRefundAmountSelections;
   private static final List homeOfficeAmountSelections;
   private static final List careAmountSelections;
   private static final List mileageAmountSelections;
   private static final List cseBenefitAmountSelections;
   private static final List trainingAmountSelections;
   private static final List salaryContinuationAmountSelections;
   private static final List salaireDeQualificationRcpSelections;
   private static final List rciSelections;
   private static final List remunerationConventionnelleComplementaireSelections;
   private static final List treiziemeMoisSelections;
   private static final List indemniteDeResidenceSelections;
   private static final List primeDeDeveloppementSelections;
   private static final List autresPrimesSelections;
   private static final List remunerationsDiversesSelections;
   private static final List paiementCetSelections;
   private static final List monetisationAjcSelections;
   private static final List primeDeTransportNetSelections;
   private static final List primeDeMedailleNetSelections;
   private static final List interessementEtAbondementBrutSelections;
   /**
    * Attached to the field named "contributionDeLEmployeurMutuelleVerte", not to a field matching
    * this variable's name.
    */
   private static final List contributionMutuelleVerteSelections;
   /**
    * Attached to the field named "contributionDeLEmployeurTitresRestaurant", not to a field
    * matching this variable's name.
    */
   private static final List contributionTitresRestaurantSelections;
   private static final List forfaitMobilitesDurablesSelections;
   /**
    * Attached to the field named "remboursementAbonnementTransportEnCommun", not to a field
    * matching this variable's name.
    */
   private static final List remboursementAbonnementTransportSelections;
   private static final List indemniteJournaliereSelections;
   /**
    * Holds 43 entries in a fixed order: 12 money fields, 4 leave values, 19 more money fields,
    * then 8 string fields.
    */
   private static final List payslipFields;

   static {
      // Each money field selects its __typename plus the fields of the Money fragment.
      salaryAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      // The 31 money selection lists are identical but kept as separate fields. One field's nested
      // selection can therefore change without touching the others.
      overtimeAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      bonusAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      pensionAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      healthInsuranceAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      mealVoucherAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      transportRefundAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      homeOfficeAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      careAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      mileageAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      cseBenefitAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      trainingAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      salaryContinuationAmountSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      salaireDeQualificationRcpSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      rciSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      remunerationConventionnelleComplementaireSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      treiziemeMoisSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      indemniteDeResidenceSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      primeDeDeveloppementSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      autresPrimesSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      remunerationsDiversesSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      paiementCetSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      monetisationAjcSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      primeDeTransportNetSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      primeDeMedailleNetSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      interessementEtAbondementBrutSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      contributionMutuelleVerteSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      contributionTitresRestaurantSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      forfaitMobilitesDurablesSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      remboursementAbonnementTransportSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      indemniteJournaliereSelections = CollectionsKt.listOf(new t_2[]{(new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType()))).c(), (new o_2.a_2("Money", CollectionsKt.listOf("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      // This must stay after every selection assignment above. It reads those blank static finals,
      // and Java rejects reading one by simple name before it is definitely assigned. The quoted
      // strings are the requested field names, and they need not match the Java variables. Money
      // fields attach their own selection list. Float and string fields attach none because they
      // are scalars. The lines above read MoneySelections.INSTANCE, so loading this class
      // initializes MoneySelections first. A path from MoneySelections back into SalaryFields
      // during that step would see null lists.
      payslipFields = CollectionsKt.listOf(new n_2[]{(new n_2.a_2("salaryAmount", MoneyType.companion.getMoneyType())).e(salaryAmountSelections).c(), (new n_2.a_2("overtimeAmount", MoneyType.companion.getMoneyType())).e(overtimeAmountSelections).c(), (new n_2.a_2("bonusAmount", MoneyType.companion.getMoneyType())).e(bonusAmountSelections).c(), (new n_2.a_2("pensionAmount", MoneyType.companion.getMoneyType())).e(pensionAmountSelections).c(), (new n_2.a_2("healthInsuranceAmount", MoneyType.companion.getMoneyType())).e(healthInsuranceAmountSelections).c(), (new n_2.a_2("mealVoucherAmount", MoneyType.companion.getMoneyType())).e(mealVoucherAmountSelections).c(), (new n_2.a_2("transportRefundAmount", MoneyType.companion.getMoneyType())).e(transportRefundAmountSelections).c(), (new n_2.a_2("homeOfficeAmount", MoneyType.companion.getMoneyType())).e(homeOfficeAmountSelections).c(), (new n_2.a_2("careAmount", MoneyType.companion.getMoneyType())).e(careAmountSelections).c(), (new n_2.a_2("mileageAmount", MoneyType.companion.getMoneyType())).e(mileageAmountSelections).c(), (new n_2.a_2("cseBenefitAmount", MoneyType.companion.getMoneyType())).e(cseBenefitAmountSelections).c(), (new n_2.a_2("trainingAmount", MoneyType.companion.getMoneyType())).e(trainingAmountSelections).c(), (new n_2.a_2("paidLeave", FloatSchema.companion.getSchema())).c(), (new n_2.a_2("daysOff", FloatSchema.companion.getSchema())).c(), (new n_2.a_2("seniorityLeave", FloatSchema.companion.getSchema())).c(), (new n_2.a_2("familyLeave", FloatSchema.companion.getSchema())).c(), (new n_2.a_2("salaryContinuationAmount", MoneyType.companion.getMoneyType())).e(salaryContinuationAmountSelections).c(), (new n_2.a_2("salaireDeQualificationRcp", MoneyType.companion.getMoneyType())).e(salaireDeQualificationRcpSelections).c(), (new n_2.a_2("rci", MoneyType.companion.getMoneyType())).e(rciSelections).c(), (new n_2.a_2("remunerationConventionnelleComplementaire", MoneyType.companion.getMoneyType())).e(remunerationConventionnelleComplementaireSelections).c(), (new n_2.a_2("treiziemeMois", MoneyType.companion.getMoneyType())).e(treiziemeMoisSelections).c(), (new n_2.a_2("indemniteDeResidence", MoneyType.companion.getMoneyType())).e(indemniteDeResidenceSelections).c(), (new n_2.a_2("primeDeDeveloppement", MoneyType.companion.getMoneyType())).e(primeDeDeveloppementSelections).c(), (new n_2.a_2("autresPrimes", MoneyType.companion.getMoneyType())).e(autresPrimesSelections).c(), (new n_2.a_2("remunerationsDiverses", MoneyType.companion.getMoneyType())).e(remunerationsDiversesSelections).c(), (new n_2.a_2("paiementCet", MoneyType.companion.getMoneyType())).e(paiementCetSelections).c(), (new n_2.a_2("monetisationAjc", MoneyType.companion.getMoneyType())).e(monetisationAjcSelections).c(), (new n_2.a_2("primeDeTransportNet", MoneyType.companion.getMoneyType())).e(primeDeTransportNetSelections).c(), (new n_2.a_2("primeDeMedailleNet", MoneyType.companion.getMoneyType())).e(primeDeMedailleNetSelections).c(), (new n_2.a_2("interessementEtAbondementBrut", MoneyType.companion.getMoneyType())).e(interessementEtAbondementBrutSelections).c(), (new n_2.a_2("contributionDeLEmployeurMutuelleVerte", MoneyType.companion.getMoneyType())).e(contributionMutuelleVerteSelections).c(), (new n_2.a_2("contributionDeLEmployeurTitresRestaurant", MoneyType.companion.getMoneyType())).e(contributionTitresRestaurantSelections).c(), (new n_2.a_2("forfaitMobilitesDurables", MoneyType.companion.getMoneyType())).e(forfaitMobilitesDurablesSelections).c(), (new n_2.a_2("remboursementAbonnementTransportEnCommun", MoneyType.companion.getMoneyType())).e(remboursementAbonnementTransportSelections).c(), (new n_2.a_2("indemniteJournaliere", MoneyType.companion.getMoneyType())).e(indemniteJournaliereSelections).c(), (new n_2.a_2("anciennete", StringScalarType.Companion.getType())).c(), (new n_2.a_2("fonction", StringScalarType.Companion.getType())).c(), (new n_2.a_2("uniteOrganisationnelle", StringScalarType.Companion.getType())).c(), (new n_2.a_2("positionDeClassificationDEmploiPce", StringScalarType.Companion.getType())).c(), (new n_2.a_2("positionDeClassificationPersonnellePcp", StringScalarType.Companion.getType())).c(), (new n_2.a_2("classe", StringScalarType.Companion.getType())).c(), (new n_2.a_2("impotSurLeRevenuVersePourVotreCompte", StringScalarType.Companion.getType())).c(), (new n_2.a_2("chargesSocialesEtPatronales", StringScalarType.Companion.getType())).c()});
   }

   /**
    * Private, so INSTANCE is the only instance ever created.
    */
   private SalaryFields() {
   }

   /**
    * Returns the list built at class initialization, not a copy. Every call and every caller get
    * the same instance.
    */
   public final List getFields() {
      return payslipFields;
   }
}
