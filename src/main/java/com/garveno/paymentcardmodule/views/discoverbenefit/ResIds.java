/*
 * Gathers three drawable ids and two string ids from the app's R class into static fields under
 * short names, grouped by resource type; nothing here holds state or has methods.
 */
package com.garveno.paymentcardmodule.views.discoverbenefit;

import com.garveno.daldevel.android.R;

/** Drawables, Strings that the code names, bound to the app's resources. */
public final class ResIds {
    public static final class DrawableRes {
        public static final int howIcon = R.drawable.how_icon;
        public static final int whatIcon = R.drawable.what_icon;
        public static final int whyIcon = R.drawable.why_icon;
    }

    public static final class StringRes {
        public static final int howTitle = R.string.howTitle;
        public static final int whyTitle = R.string.whyTitle;
    }
}
