package res;

import com.garveno.daldevel.android.R;

/** View and action ids that the code names, bound to the app's resources. */
public final class VIEW_ids {
    public static final int card_image = R.id.card_image;
    public static final int card_view = R.id.card_view;
    public static final int content_card = R.id.content_card;
    public static final int content_layout = R.id.content_layout;
    public static final int title_text = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_title = R.id.toolbar_title;
}
