/*
 * Maps role names onto the app's layout ids: the card and IBAN forms, FRAME_LAYOUT onto the loader
 * layout, and two lower-case names onto the vertical stepper and its step item.
 */
package customview;

import com.garveno.daldevel.android.R;

/** Layouts that the code names, bound to the app's resources. */
public final class CustomViewLayoutIds {
    public static final int CARD_INPUT_LAYOUT = R.layout.fragment_adding_payment_method_card;
    public static final int FRAME_LAYOUT = R.layout.custom_garveno_loader;
    public static final int IBAN_FORM_LAYOUT = R.layout.fragment_adding_payment_method_iban;
    public static final int view_vertical_step = R.layout.item_vertical_step;
    public static final int view_vertical_stepper = R.layout.custom_vertical_stepper_view;
}
