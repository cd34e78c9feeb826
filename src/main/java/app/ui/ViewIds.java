/*
 * Copies view ids from the app module's R.id under the same names so this package can reach them.
 * Each field is a distinct id, sorted by name rather than by the ordinal in it.
 */
package app.ui;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    public static final int contentLayout = R.id.contentLayout;
    public static final int eighthImage = R.id.eighthImage;
    public static final int eleventhText = R.id.eleventhText;
    public static final int fifthImage = R.id.fifthImage;
    public static final int firstSpace = R.id.firstSpace;
    public static final int ninthImage = R.id.ninthImage;
    public static final int secondSpace = R.id.secondSpace;
    public static final int seventhImage = R.id.seventhImage;
    public static final int sixthImage = R.id.sixthImage;
    public static final int tenthImage = R.id.tenthImage;
    public static final int tenthText = R.id.tenthText;
    public static final int thirdImage = R.id.thirdImage;
}
