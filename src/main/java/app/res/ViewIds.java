/*
 * Copies view ids from the app module's R.id into constants of this package, each under the name
 * of its resource. A constant here equals the id of the view that a layout declares with that same
 * name.
 */
package app.res;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class ViewIds {
    /**
     * add_payment_methods_view is a view id. It is not the ADD_PAYMENT_METHODS layout id in
     * LayoutIds, even though the names look alike.
     */
    public static final int add_payment_methods_view = R.id.add_payment_methods_view;
    public static final int bottomSheetContainer = R.id.bottomSheetContainer;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int bottom_space = R.id.bottom_space;
    public static final int contentContainer = R.id.contentContainer;
    public static final int detailsContainer = R.id.detailsContainer;
    public static final int detailsIcon = R.id.detailsIcon;
    public static final int endIcon = R.id.endIcon;
    /**
     * firstIcon and secondIcon are ids of their own and do not alias first_row_icon or
     * second_row_icon.
     */
    public static final int firstIcon = R.id.firstIcon;
    /**
     * Each of first_row, second_row and third_row comes with an _icon id and a _text id, one set
     * per row.
     */
    public static final int first_row = R.id.first_row;
    public static final int first_row_icon = R.id.first_row_icon;
    public static final int first_row_text = R.id.first_row_text;
    public static final int footerContainer = R.id.footerContainer;
    public static final int form_layout = R.id.form_layout;
    public static final int guideline2 = R.id.guideline2;
    public static final int headerImage = R.id.headerImage;
    public static final int header_card = R.id.header_card;
    public static final int header_text = R.id.header_text;
    public static final int icon = R.id.icon;
    public static final int info_card = R.id.info_card;
    public static final int info_icon = R.id.info_icon;
    public static final int scroll_view = R.id.scroll_view;
    public static final int secondIcon = R.id.secondIcon;
    public static final int second_row = R.id.second_row;
    public static final int second_row_icon = R.id.second_row_icon;
    public static final int second_row_text = R.id.second_row_text;
    public static final int status_text_3 = R.id.status_text_3;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int third_row = R.id.third_row;
    public static final int third_row_icon = R.id.third_row_icon;
    public static final int third_row_text = R.id.third_row_text;
    /**
     * title and titleText are separate ids, and so are subtitle and subtitleText. Use the one the
     * layout declares.
     */
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int top_layout = R.id.top_layout;
}
