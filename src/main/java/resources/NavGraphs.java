package resources;

import com.garveno.daldevel.android.R;

/** Navigation graphs that the code names, bound to the app's resources. */
public final class NavGraphs {
    public static final int launch_nav_graph = R.navigation.launch_nav_graph;
    public static final int main_nav_graph = R.navigation.main_nav_graph;
}
