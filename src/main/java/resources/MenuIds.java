package resources;

import com.garveno.daldevel.android.R;

/** Menus that the code names, bound to the app's resources. */
public final class MenuIds {
    public static final int expense_proof_menu = R.menu.expense_proof_menu;
}
