package payroll.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
      salaryAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      // The 31 money selection lists are identical but kept as separate fields. One field's nested
      // selection can therefore change without touching the others.
      overtimeAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      bonusAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      pensionAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      healthInsuranceAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      mealVoucherAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      transportRefundAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      homeOfficeAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      careAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      mileageAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      cseBenefitAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      trainingAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      salaryContinuationAmountSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      salaireDeQualificationRcpSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      rciSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      remunerationConventionnelleComplementaireSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      treiziemeMoisSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      indemniteDeResidenceSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      primeDeDeveloppementSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      autresPrimesSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      remunerationsDiversesSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      paiementCetSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      monetisationAjcSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      primeDeTransportNetSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      primeDeMedailleNetSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      interessementEtAbondementBrutSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      contributionMutuelleVerteSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      contributionTitresRestaurantSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      forfaitMobilitesDurablesSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      remboursementAbonnementTransportSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      indemniteJournaliereSelections = CollectionsKt.o(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).c(), (new CompiledFragment.Builder("Money", CollectionsKt.e("Money"))).b(MoneySelections.INSTANCE.getSelections()).a()});
      // This must stay after every selection assignment above. It reads those blank static finals,
      // and Java rejects reading one by simple name before it is definitely assigned. The quoted
      // strings are the requested field names, and they need not match the Java variables. Money
      // fields attach their own selection list. Float and string fields attach none because they
      // are scalars. The lines above read MoneySelections.INSTANCE, so loading this class
      // initializes MoneySelections first. A path from MoneySelections back into SalaryFields
      // during that step would see null lists.
      payslipFields = CollectionsKt.o(new CompiledField[]{(new CompiledField.Builder("salaryAmount", MoneyType.companion.getMoneyType())).e(salaryAmountSelections).c(), (new CompiledField.Builder("overtimeAmount", MoneyType.companion.getMoneyType())).e(overtimeAmountSelections).c(), (new CompiledField.Builder("bonusAmount", MoneyType.companion.getMoneyType())).e(bonusAmountSelections).c(), (new CompiledField.Builder("pensionAmount", MoneyType.companion.getMoneyType())).e(pensionAmountSelections).c(), (new CompiledField.Builder("healthInsuranceAmount", MoneyType.companion.getMoneyType())).e(healthInsuranceAmountSelections).c(), (new CompiledField.Builder("mealVoucherAmount", MoneyType.companion.getMoneyType())).e(mealVoucherAmountSelections).c(), (new CompiledField.Builder("transportRefundAmount", MoneyType.companion.getMoneyType())).e(transportRefundAmountSelections).c(), (new CompiledField.Builder("homeOfficeAmount", MoneyType.companion.getMoneyType())).e(homeOfficeAmountSelections).c(), (new CompiledField.Builder("careAmount", MoneyType.companion.getMoneyType())).e(careAmountSelections).c(), (new CompiledField.Builder("mileageAmount", MoneyType.companion.getMoneyType())).e(mileageAmountSelections).c(), (new CompiledField.Builder("cseBenefitAmount", MoneyType.companion.getMoneyType())).e(cseBenefitAmountSelections).c(), (new CompiledField.Builder("trainingAmount", MoneyType.companion.getMoneyType())).e(trainingAmountSelections).c(), (new CompiledField.Builder("paidLeave", FloatSchema.companion.getSchema())).c(), (new CompiledField.Builder("daysOff", FloatSchema.companion.getSchema())).c(), (new CompiledField.Builder("seniorityLeave", FloatSchema.companion.getSchema())).c(), (new CompiledField.Builder("familyLeave", FloatSchema.companion.getSchema())).c(), (new CompiledField.Builder("salaryContinuationAmount", MoneyType.companion.getMoneyType())).e(salaryContinuationAmountSelections).c(), (new CompiledField.Builder("salaireDeQualificationRcp", MoneyType.companion.getMoneyType())).e(salaireDeQualificationRcpSelections).c(), (new CompiledField.Builder("rci", MoneyType.companion.getMoneyType())).e(rciSelections).c(), (new CompiledField.Builder("remunerationConventionnelleComplementaire", MoneyType.companion.getMoneyType())).e(remunerationConventionnelleComplementaireSelections).c(), (new CompiledField.Builder("treiziemeMois", MoneyType.companion.getMoneyType())).e(treiziemeMoisSelections).c(), (new CompiledField.Builder("indemniteDeResidence", MoneyType.companion.getMoneyType())).e(indemniteDeResidenceSelections).c(), (new CompiledField.Builder("primeDeDeveloppement", MoneyType.companion.getMoneyType())).e(primeDeDeveloppementSelections).c(), (new CompiledField.Builder("autresPrimes", MoneyType.companion.getMoneyType())).e(autresPrimesSelections).c(), (new CompiledField.Builder("remunerationsDiverses", MoneyType.companion.getMoneyType())).e(remunerationsDiversesSelections).c(), (new CompiledField.Builder("paiementCet", MoneyType.companion.getMoneyType())).e(paiementCetSelections).c(), (new CompiledField.Builder("monetisationAjc", MoneyType.companion.getMoneyType())).e(monetisationAjcSelections).c(), (new CompiledField.Builder("primeDeTransportNet", MoneyType.companion.getMoneyType())).e(primeDeTransportNetSelections).c(), (new CompiledField.Builder("primeDeMedailleNet", MoneyType.companion.getMoneyType())).e(primeDeMedailleNetSelections).c(), (new CompiledField.Builder("interessementEtAbondementBrut", MoneyType.companion.getMoneyType())).e(interessementEtAbondementBrutSelections).c(), (new CompiledField.Builder("contributionDeLEmployeurMutuelleVerte", MoneyType.companion.getMoneyType())).e(contributionMutuelleVerteSelections).c(), (new CompiledField.Builder("contributionDeLEmployeurTitresRestaurant", MoneyType.companion.getMoneyType())).e(contributionTitresRestaurantSelections).c(), (new CompiledField.Builder("forfaitMobilitesDurables", MoneyType.companion.getMoneyType())).e(forfaitMobilitesDurablesSelections).c(), (new CompiledField.Builder("remboursementAbonnementTransportEnCommun", MoneyType.companion.getMoneyType())).e(remboursementAbonnementTransportSelections).c(), (new CompiledField.Builder("indemniteJournaliere", MoneyType.companion.getMoneyType())).e(indemniteJournaliereSelections).c(), (new CompiledField.Builder("anciennete", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("fonction", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("uniteOrganisationnelle", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("positionDeClassificationDEmploiPce", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("positionDeClassificationPersonnellePcp", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("classe", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("impotSurLeRevenuVersePourVotreCompte", StringScalarType.Companion.getType())).c(), (new CompiledField.Builder("chargesSocialesEtPatronales", StringScalarType.Companion.getType())).c()});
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
