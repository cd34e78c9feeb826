package ResIds;

import com.garveno.daldevel.android.R;

/** Menus that the code names, bound to the app's resources. */
public final class MenuResources {
    public static final int previewMenu = R.menu.preview_menu;
}
