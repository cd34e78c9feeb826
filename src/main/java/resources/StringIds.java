/*
 * Maps names to strings for camera permission, file size, the card and IBAN tabs, and the payment
 * method screen.
 */
package resources;

import com.garveno.daldevel.android.R;

/** Strings that the code names, bound to the app's resources. */
public final class StringIds {
    public static final int camera_permission_message = R.string.camera_permission_message;
    public static final int camera_permission_title = R.string.camera_permission_title;
    public static final int camera_unavailable = R.string.camera_unavailable;
    public static final int cardTab = R.string.cardTab;
    public static final int file_too_large = R.string.file_too_large;
    public static final int ibanTab = R.string.ibanTab;
    public static final int subtitle = R.string.subtitle;
    /**
     * title points to layout_add_payment_method, not to a resource named title, while subtitle
     * does point to R.string.subtitle.
     */
    public static final int title = R.string.layout_add_payment_method;
}
