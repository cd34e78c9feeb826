/*
 * Gathers integer ids: thirty-three numbered mutable fields whose values repeat their names, then
 * thirty-three final names that each alias a color from the R class. It holds no logic; callers
 * read the fields directly, and being abstract it cannot be instantiated itself.
 */
package app.config5;

import com.garveno.daldevel.android.R;

public abstract class StringIds {
    /**
     * Public static and not final, so these are not compile-time constants: each read sees the
     * current value, and an assignment anywhere changes it for every reader.
     */
    public static int id_2131099746 = 2131099746;
    public static int id_2131099747 = 2131099747;
    public static int id_2131099748 = 2131099748;
    public static int id_2131099749 = 2131099749;
    public static int id_2131099750 = 2131099750;
    public static int id_2131099751 = 2131099751;
    /**
     * Apart from this one, the numbered values run without gaps from 2131099720 to 2131099751,
     * split across two runs.
     */
    public static int id_2131099818 = 2131099818;
    /**
     * Values restart lower here; the fields are not sorted by value, so look one up by name.
     */
    public static int id_2131099720 = 2131099720;
    public static int id_2131099721 = 2131099721;
    public static int id_2131099722 = 2131099722;
    public static int id_2131099723 = 2131099723;
    public static int id_2131099724 = 2131099724;
    public static int id_2131099725 = 2131099725;
    public static int id_2131099726 = 2131099726;
    public static int id_2131099727 = 2131099727;
    public static int id_2131099728 = 2131099728;
    public static int id_2131099729 = 2131099729;
    public static int id_2131099730 = 2131099730;
    public static int id_2131099731 = 2131099731;
    public static int id_2131099732 = 2131099732;
    public static int id_2131099733 = 2131099733;
    public static int id_2131099734 = 2131099734;
    public static int id_2131099735 = 2131099735;
    public static int id_2131099736 = 2131099736;
    public static int id_2131099737 = 2131099737;
    public static int id_2131099738 = 2131099738;
    public static int id_2131099739 = 2131099739;
    public static int id_2131099740 = 2131099740;
    public static int id_2131099741 = 2131099741;
    public static int id_2131099742 = 2131099742;
    public static int id_2131099743 = 2131099743;
    public static int id_2131099744 = 2131099744;
    public static int id_2131099745 = 2131099745;

    /**
     * Every alias below is a color resource from R.color, not a string, and each shares its exact
     * name with the color it points to, so a search for one name finds both ends.
     */
    public static final int autresPrimes = R.color.autresPrimes;
    public static final int bonusAmount = R.color.bonusAmount;
    public static final int careAmount = R.color.careAmount;
    public static final int chipBackground = R.color.chipBackground;
    public static final int contributionDeLEmployeurMutuelleVerte = R.color.contributionDeLEmployeurMutuelleVerte;
    public static final int contributionDeLEmployeurTitresRestaurant = R.color.contributionDeLEmployeurTitresRestaurant;
    public static final int cseBenefitAmount = R.color.cseBenefitAmount;
    public static final int forfaitMobilitesDurables = R.color.forfaitMobilitesDurables;
    public static final int healthInsuranceAmount = R.color.healthInsuranceAmount;
    public static final int homeOfficeAmount = R.color.homeOfficeAmount;
    public static final int indemniteDeResidence = R.color.indemniteDeResidence;
    public static final int indemniteJournaliere = R.color.indemniteJournaliere;
    public static final int interessementEtAbondementBrut = R.color.interessementEtAbondementBrut;
    public static final int mealVoucherAmount = R.color.mealVoucherAmount;
    public static final int mileageAmount = R.color.mileageAmount;
    public static final int monetisationAjc = R.color.monetisationAjc;
    public static final int negativeAmount = R.color.negativeAmount;
    public static final int overtimeAmount = R.color.overtimeAmount;
    public static final int paiementCet = R.color.paiementCet;
    public static final int pensionAmount = R.color.pensionAmount;
    public static final int primeDeDeveloppement = R.color.primeDeDeveloppement;
    public static final int primeDeMedailleNet = R.color.primeDeMedailleNet;
    public static final int primeDeTransportNet = R.color.primeDeTransportNet;
    public static final int rci = R.color.rci;
    public static final int remboursementAbonnementTransportEnCommun = R.color.remboursementAbonnementTransportEnCommun;
    public static final int remunerationConventionnelleComplementaire = R.color.remunerationConventionnelleComplementaire;
    public static final int remunerationsDiverses = R.color.remunerationsDiverses;
    public static final int salaireDeQualificationRcp = R.color.salaireDeQualificationRcp;
    public static final int salaryAmount = R.color.salaryAmount;
    public static final int salaryContinuationAmount = R.color.salaryContinuationAmount;
    public static final int trainingAmount = R.color.trainingAmount;
    public static final int transportRefundAmount = R.color.transportRefundAmount;
    /**
     * The aliases are in ASCII alphabetical order of name, uppercase before lowercase, so a new
     * entry's place follows from its name.
     */
    public static final int treiziemeMois = R.color.treiziemeMois;
}
