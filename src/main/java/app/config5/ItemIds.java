/*
 * Four numbered int fields plus final aliases for the chipIconSize, loaderHeight and loaderWidth
 * dimensions from R.dimen.
 */
package app.config5;

import com.garveno.daldevel.android.R;

public abstract class ItemIds {
    public static int id_2131165332 = 2131165332;
    public static int id_2131166345 = 2131166345;
    public static int id_2131166346 = 2131166346;
    public static int id_2131166347 = 2131166347;

    public static final int chipIconSize = R.dimen.chipIconSize;
    public static final int loaderHeight = R.dimen.loaderHeight;
    public static final int loaderWidth = R.dimen.loaderWidth;
}
