/*
 * Holds dimension resource ids: two as public, reassignable int literals and two read from the
 * generated R class.
 */
package app.resources;

import com.garveno.daldevel.android.R;

public abstract class DimensionResIds {
    public static int dimen_7f070482 = 2131166338;
    public static int dimen_7f070483 = 2131166339;

    public static final int pageMargin = R.dimen.pageMargin;
    public static final int pageOffset = R.dimen.pageOffset;
}
