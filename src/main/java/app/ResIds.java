/*
 * Groups ids from the app module's generated BR and R classes by kind, so that code names a
 * binding variable, drawable, layout or view through ResIds instead of the generated class. Each
 * field holds the same int as the generated field it copies, and nothing is computed here.
 */
package app;

import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/** Binding variable ids, Drawables, Layouts, View and action ids that the code names, bound to the app's resources. */
public final class ResIds {
    public static final class BindingVariables {
        /**
         * _all is the data binding id that stands for every property at once, used to notify a
         * whole observable rather than one field.
         */
        public static final int _all = BR._all;
        public static final int viewModel = BR.viewModel;
    }

    public static final class DrawableRes {
        public static final int companyImage = R.drawable.company_image;
        public static final int legacyCompanyImage = R.drawable.legacy_company_image;
    }

    /**
     * A field's name need not match its layout's file name; the R.layout reference on each line is
     * what decides which layout it inflates.
     */
    public static final class LayoutIds {
        public static final int companyCard = R.layout.company_card;
        public static final int itemCard = R.layout.item_card;
        public static final int profileHeader = R.layout.fragment_add_expense_proof_upload;
        public static final int tabPager = R.layout.fragment_on_boarding_what;
        public static final int toolbarTitle = R.layout.toolbar_title;
        public static final int welcomeLayout = R.layout.welcome_layout;
    }

    public static final class ViewIds {
        public static final int card = R.id.card;
        public static final int cardImage = R.id.cardImage;
        public static final int cardName = R.id.cardName;
        public static final int cardSpace = R.id.cardSpace;
        public static final int cardValue = R.id.cardValue;
        public static final int subtitleText = R.id.subtitleText;
        public static final int tabLayout = R.id.tabLayout;
        public static final int viewPager = R.id.viewPager;
        public static final int welcomeImage = R.id.welcomeImage;
        public static final int welcomeSpace = R.id.welcomeSpace;
        public static final int welcomeTitle = R.id.welcomeTitle;
    }
}
