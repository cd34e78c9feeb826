package app.ui2;

import com.garveno.daldevel.android.R;

/** Fonts that the code names, bound to the app's resources. */
public final class FontRes {
    public static final int defaultFont = R.font.default_font;
    public static final int moneyFont = R.font.money_font;
    public static final int regular = R.font.regular;
    public static final int textFont = R.font.text_font;
    public static final int valueFont = R.font.value_font;
}
