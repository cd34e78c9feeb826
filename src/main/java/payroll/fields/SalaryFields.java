/*
 * Builds, once at class load, the Apollo compiled selection set for a payslip-like object and
 * hands it out through a singleton. The static block first assembles one child selection list per
 * money-valued field, each pairing a non-null __typename with an inline fragment on Money whose
 * contents come from MoneySelections. It then assembles payslipFields, 43 compiled fields in which
 * the 31 money fields point at those lists while the 4 float and 8 string fields take no child
 * selection. getFields returns that list, and nothing is built or changed after the static block
 * finishes.
 */
package payroll.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.FloatSchema;
import app.schema.MoneyType;
import app.schema.StringScalarType;

import selections.MoneySelections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds no per-instance state: every field is static and final, so all data lives in the lists
 * fixed by the static initializer, and the instance only serves as the way to reach getFields.
 */
public final class SalaryFields {
   /**
    * Created before the static block runs, while every list below is still null; this is harmless
    * only because the private constructor reads no fields, and a constructor that read them would
    * see them unassigned.
    */
   public static final SalaryFields INSTANCE = new SalaryFields();
   /**
    * Each of these 31 lists is the child selection of exactly one money field in payslipFields,
    * and all of them hold the same two entries, though each line builds its own separate objects.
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
   /**
    * Serves salaryContinuationAmount, which sits at position 17 of 43 in payslipFields (index 16):
    * twelve money fields and the four leave counts come before it, so it is not next to
    * trainingAmount in the query.
    */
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
    * Serves the GraphQL field contributionDeLEmployeurMutuelleVerte. This list,
    * contributionTitresRestaurantSelections and remboursementAbonnementTransportSelections are the
    * only three whose names are not the response name plus Selections, so search payslipFields by
    * the list name to find their fields.
    */
   private static final List contributionMutuelleVerteSelections;
   private static final List contributionTitresRestaurantSelections;
   private static final List forfaitMobilitesDurablesSelections;
   /**
    * Attached to remboursementAbonnementTransportEnCommun; renaming this Java field leaves the
    * query unchanged, since only the string passed to CompiledField.Builder sets the response
    * name.
    */
   private static final List remboursementAbonnementTransportSelections;
   /**
    * Last of the 31 lists, matching indemniteJournaliere, which is also the last money field in
    * payslipFields; after it come only the eight string fields.
    */
   private static final List indemniteJournaliereSelections;
   /**
    * The top-level selection, in the order the static block lists it, which is also the order
    * getFields exposes: 31 Money objects, then paidLeave, daysOff, seniorityLeave and familyLeave
    * as floats, and the last eight as strings.
    */
   private static final List payslipFields;

   static {
      // Each money field selects its __typename plus the fields of the Money fragment.
      salaryAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      // Same shape as the salaryAmount list: __typename first, then the Money fragment. The two
      // CompiledFragment.Builder arguments are the type condition and the possible types, both
      // only Money.
      overtimeAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      bonusAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      pensionAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      healthInsuranceAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      mealVoucherAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      transportRefundAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      // MoneySelections.INSTANCE.getSelections() is called once per list, 31 times in all during
      // class loading; whatever it returns becomes the fragment's children, so the Money subfields
      // are defined there and not in this class.
      homeOfficeAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      careAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      mileageAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      cseBenefitAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      trainingAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      salaryContinuationAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      salaireDeQualificationRcpSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      rciSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      remunerationConventionnelleComplementaireSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      treiziemeMoisSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      indemniteDeResidenceSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      primeDeDeveloppementSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      autresPrimesSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      remunerationsDiversesSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      paiementCetSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      monetisationAjcSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      primeDeTransportNetSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      primeDeMedailleNetSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      interessementEtAbondementBrutSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      contributionMutuelleVerteSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      contributionTitresRestaurantSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      forfaitMobilitesDurablesSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      remboursementAbonnementTransportSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      // The last child list; it must be assigned before payslipFields below reads it, because Java
      // rejects reading a blank static final by simple name before it is definitely assigned.
      indemniteJournaliereSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType()))).build(), (new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))).selections(MoneySelections.INSTANCE.getSelections()).build()});
      // Builds the top-level list from three kinds of entries. Money fields take MoneyType's type
      // and attach their own child list; leave counts use FloatSchema and text fields use
      // StringScalarType, and these carry no selections because scalars have no children. None of
      // the 43 is wrapped in CompiledNotNullType, unlike __typename inside the money lists.
      // Example: the first entry expands to salaryAmount { __typename ... on Money { the
      // MoneySelections fields } }. Adding a money field takes a new list above plus an entry
      // here.
      payslipFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("salaryAmount", MoneyType.companion.getMoneyType())).selections(salaryAmountSelections).build(), (new CompiledField.Builder("overtimeAmount", MoneyType.companion.getMoneyType())).selections(overtimeAmountSelections).build(), (new CompiledField.Builder("bonusAmount", MoneyType.companion.getMoneyType())).selections(bonusAmountSelections).build(), (new CompiledField.Builder("pensionAmount", MoneyType.companion.getMoneyType())).selections(pensionAmountSelections).build(), (new CompiledField.Builder("healthInsuranceAmount", MoneyType.companion.getMoneyType())).selections(healthInsuranceAmountSelections).build(), (new CompiledField.Builder("mealVoucherAmount", MoneyType.companion.getMoneyType())).selections(mealVoucherAmountSelections).build(), (new CompiledField.Builder("transportRefundAmount", MoneyType.companion.getMoneyType())).selections(transportRefundAmountSelections).build(), (new CompiledField.Builder("homeOfficeAmount", MoneyType.companion.getMoneyType())).selections(homeOfficeAmountSelections).build(), (new CompiledField.Builder("careAmount", MoneyType.companion.getMoneyType())).selections(careAmountSelections).build(), (new CompiledField.Builder("mileageAmount", MoneyType.companion.getMoneyType())).selections(mileageAmountSelections).build(), (new CompiledField.Builder("cseBenefitAmount", MoneyType.companion.getMoneyType())).selections(cseBenefitAmountSelections).build(), (new CompiledField.Builder("trainingAmount", MoneyType.companion.getMoneyType())).selections(trainingAmountSelections).build(), (new CompiledField.Builder("paidLeave", FloatSchema.companion.getSchema())).build(), (new CompiledField.Builder("daysOff", FloatSchema.companion.getSchema())).build(), (new CompiledField.Builder("seniorityLeave", FloatSchema.companion.getSchema())).build(), (new CompiledField.Builder("familyLeave", FloatSchema.companion.getSchema())).build(), (new CompiledField.Builder("salaryContinuationAmount", MoneyType.companion.getMoneyType())).selections(salaryContinuationAmountSelections).build(), (new CompiledField.Builder("salaireDeQualificationRcp", MoneyType.companion.getMoneyType())).selections(salaireDeQualificationRcpSelections).build(), (new CompiledField.Builder("rci", MoneyType.companion.getMoneyType())).selections(rciSelections).build(), (new CompiledField.Builder("remunerationConventionnelleComplementaire", MoneyType.companion.getMoneyType())).selections(remunerationConventionnelleComplementaireSelections).build(), (new CompiledField.Builder("treiziemeMois", MoneyType.companion.getMoneyType())).selections(treiziemeMoisSelections).build(), (new CompiledField.Builder("indemniteDeResidence", MoneyType.companion.getMoneyType())).selections(indemniteDeResidenceSelections).build(), (new CompiledField.Builder("primeDeDeveloppement", MoneyType.companion.getMoneyType())).selections(primeDeDeveloppementSelections).build(), (new CompiledField.Builder("autresPrimes", MoneyType.companion.getMoneyType())).selections(autresPrimesSelections).build(), (new CompiledField.Builder("remunerationsDiverses", MoneyType.companion.getMoneyType())).selections(remunerationsDiversesSelections).build(), (new CompiledField.Builder("paiementCet", MoneyType.companion.getMoneyType())).selections(paiementCetSelections).build(), (new CompiledField.Builder("monetisationAjc", MoneyType.companion.getMoneyType())).selections(monetisationAjcSelections).build(), (new CompiledField.Builder("primeDeTransportNet", MoneyType.companion.getMoneyType())).selections(primeDeTransportNetSelections).build(), (new CompiledField.Builder("primeDeMedailleNet", MoneyType.companion.getMoneyType())).selections(primeDeMedailleNetSelections).build(), (new CompiledField.Builder("interessementEtAbondementBrut", MoneyType.companion.getMoneyType())).selections(interessementEtAbondementBrutSelections).build(), (new CompiledField.Builder("contributionDeLEmployeurMutuelleVerte", MoneyType.companion.getMoneyType())).selections(contributionMutuelleVerteSelections).build(), (new CompiledField.Builder("contributionDeLEmployeurTitresRestaurant", MoneyType.companion.getMoneyType())).selections(contributionTitresRestaurantSelections).build(), (new CompiledField.Builder("forfaitMobilitesDurables", MoneyType.companion.getMoneyType())).selections(forfaitMobilitesDurablesSelections).build(), (new CompiledField.Builder("remboursementAbonnementTransportEnCommun", MoneyType.companion.getMoneyType())).selections(remboursementAbonnementTransportSelections).build(), (new CompiledField.Builder("indemniteJournaliere", MoneyType.companion.getMoneyType())).selections(indemniteJournaliereSelections).build(), (new CompiledField.Builder("anciennete", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("fonction", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("uniteOrganisationnelle", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("positionDeClassificationDEmploiPce", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("positionDeClassificationPersonnellePcp", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("classe", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("impotSurLeRevenuVersePourVotreCompte", StringScalarType.Companion.getType())).build(), (new CompiledField.Builder("chargesSocialesEtPatronales", StringScalarType.Companion.getType())).build()});
   }

   /**
    * Private and empty, so INSTANCE stays the only instance, and creating it reads none of the
    * static lists.
    */
   private SalaryFields() {
   }

   /**
    * Returns the static payslipFields itself, not a copy, so every caller gets the same list
    * object and sees the same selection set.
    */
   public final List getFields() {
      // Nothing is built lazily: the list is complete once the class is loaded, so repeated calls
      // do no extra work.
      return payslipFields;
   }
}
