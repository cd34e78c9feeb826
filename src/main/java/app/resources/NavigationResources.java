package app.resources;

import com.garveno.daldevel.android.R;

/** Navigation graphs that the code names, bound to the app's resources. */
public final class NavigationResources {
    public static final int NAVIGATION_GRAPH = R.navigation.navigation_graph;
}
