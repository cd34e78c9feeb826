package paymentcard;

import com.garveno.daldevel.android.R;

/** Navigation graphs that the code names, bound to the app's resources. */
public final class ResIds {
    public static final int debtGraph = R.navigation.debt_graph;
}
