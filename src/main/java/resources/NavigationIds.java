package resources;

import com.garveno.daldevel.android.R;

/** Navigation graphs that the code names, bound to the app's resources. */
public final class NavigationIds {
    public static final int challengeGraph = R.navigation.challenge_graph;
}
