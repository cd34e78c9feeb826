/*
 * Gives the expense and proof labels constants in this package, each equal to its string resource
 * id, so callers name ResIds.StringRes instead of R.
 */
package expense.price.ui;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class ResIds {
    public static final class StringRes {
        public static final int attachedExpenseLabel = R.string.attachedExpenseLabel;
        public static final int attachedProofLabel = R.string.attachedProofLabel;
        public static final int emptyExpenseLabel = R.string.emptyExpenseLabel;
        public static final int emptyProofLabel = R.string.emptyProofLabel;
        public static final int noPendingProofLabel = R.string.noPendingProofLabel;
    }
}
