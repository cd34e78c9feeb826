/*
 * Holds layout ids in constant case for the fragment host activities, the toolbars and the default
 * error screen, each read from R.
 */
package app.ui2;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class ResourcesLayoutIds {
    /**
     * The host activity and toolbar layouts each come in default, gray and transparent variants,
     * named in parallel.
     */
    public static final int DEFAULT_FRAGMENT_INSTANCE_ACTIVITY = R.layout.default_fragment_instance_activity;
    public static final int DEFAULT_FRAGMENT_INSTANCE_ACTIVITY_GRAY_TOOLBAR = R.layout.default_fragment_instance_activity_gray_toolbar;
    public static final int DEFAULT_FRAGMENT_INSTANCE_ACTIVITY_TRANSPARENT_TOOLBAR = R.layout.default_fragment_instance_activity_transparent_toolbar;
    public static final int DEFAULT_GRAY_TOOLBAR = R.layout.default_gray_toolbar;
    public static final int DEFAULT_TOOLBAR = R.layout.default_toolbar;
    public static final int DEFAULT_TOOLBAR_TRANSPARENT = R.layout.default_toolbar_transparent;
    public static final int FRAGMENT_DEFAULT_ERROR = R.layout.fragment_default_error;
    public static final int LOGO_FRAGMENT_INSTANCE_ACTIVITY = R.layout.logo_fragment_instance_activity;
    public static final int STEP_FRAGMENT_INSTANCE_ACTIVITY = R.layout.step_fragment_instance_activity;
}
