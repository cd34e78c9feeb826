/*
 * Three numbered int fields plus a final alias for the bsi_time_selection_menu resource from
 * R.menu.
 */
package app.config5;

import com.garveno.daldevel.android.R;

public abstract class RawIds {
    public static int id_2131689472 = 2131689472;
    public static int id_2131689473 = 2131689473;
    public static int id_2131689479 = 2131689479;

    public static final int bsiTimeSelectionMenu = R.menu.bsi_time_selection_menu;
}
