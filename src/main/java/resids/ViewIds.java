/*
 * Maps names to the view ids of a benefit card and a refund card; every field name matches its id.
 */
package resids;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    /**
     * The six benefit icon ids are sorted alphabetically here. By rank they run primary,
     * secondary, tertiary, quaternary, quinary, senary.
     */
    public static final int benefitCard = R.id.benefitCard;
    public static final int benefitPrimaryIcon = R.id.benefitPrimaryIcon;
    public static final int benefitQuaternaryIcon = R.id.benefitQuaternaryIcon;
    public static final int benefitQuinaryIcon = R.id.benefitQuinaryIcon;
    public static final int benefitRootLayout = R.id.benefitRootLayout;
    public static final int benefitSecondaryIcon = R.id.benefitSecondaryIcon;
    public static final int benefitSenaryIcon = R.id.benefitSenaryIcon;
    public static final int benefitTertiaryIcon = R.id.benefitTertiaryIcon;
    public static final int legendFirstText = R.id.legendFirstText;
    public static final int legendSecondText = R.id.legendSecondText;
    public static final int refundCard = R.id.refundCard;
    public static final int refundLabelText = R.id.refundLabelText;
    public static final int refundSpace = R.id.refundSpace;
    public static final int refundTitleText = R.id.refundTitleText;
}
