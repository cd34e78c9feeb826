/*
 * Gathers binding variable ids, layout ids and view ids under fixed names in three nested holders,
 * each constant read from the generated BR or R class. A renamed resource needs only its line here
 * changed, as long as callers use these names. Several constants carry a name different from the
 * resource they point to.
 */
package app.ui.binding;

import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/** Binding variable ids, Layouts, View and action ids that the code names, bound to the app's resources. */
public final class ResIds {
    /**
     * Ids of binding variables as setVariable receives them; viewModel here is the same id that
     * FragmentAddExpenseBalanceSelectorBindingImpl.setVariable compares against.
     */
    public static final class BindingVariables {
        /**
         * BR._all is the id data binding uses to signal that every property changed at once, not
         * one named variable.
         */
        public static final int _all = BR._all;
        public static final int benefit = BR.benefit;
        public static final int emptyStateViewModel = BR.emptyStateViewModel;
        public static final int listener = BR.listener;
        public static final int orderViewModel = BR.orderViewModel;
        public static final int presenter = BR.presenter;
        public static final int preset = BR.preset;
        public static final int title = BR.title;
        public static final int viewModel = BR.viewModel;
    }

    /**
     * Layout resources; several constant names differ from the layout file they point to, so
     * search by the R name when locating the XML.
     */
    public static final class LayoutIds {
        public static final int employee_benefit_item = R.layout.employee_benefit_item;
        public static final int empty_state = R.layout.empty_state;
        /**
         * expenseToolbar points at the layout fragment_add_expense_type_selector; the two names
         * differ.
         */
        public static final int expenseToolbar = R.layout.fragment_add_expense_type_selector;
        public static final int header = R.layout.header;
        public static final int listItem = R.layout.list_item;
        public static final int paymentCardOverview = R.layout.fragment_payment_card_overview;
        public static final int recyclerList = R.layout.recycler_list;
        /**
         * selectable_item points at fragment_on_boarding_sworn_statement; the two names differ.
         */
        public static final int selectable_item = R.layout.fragment_on_boarding_sworn_statement;
        /**
         * simple_card points at fragment_add_expense_not_available_benefit_pause; the two names
         * differ.
         */
        public static final int simple_card = R.layout.fragment_add_expense_not_available_benefit_pause;
        public static final int tracking_progress = R.layout.tracking_progress;
        public static final int wallet_order_bottom_sheet = R.layout.wallet_order_bottom_sheet;
        public static final int web_content = R.layout.web_content;
    }

    /**
     * View ids found inside those layouts, kept in whichever camelCase or snake_case spelling the
     * resource uses.
     */
    public static final class ViewIds {
        public static final int action_image = R.id.action_image;
        public static final int appBar = R.id.appBar;
        public static final int benefit_card = R.id.benefit_card;
        public static final int benefit_icon = R.id.benefit_icon;
        public static final int bottom_space = R.id.bottom_space;
        public static final int card_container = R.id.card_container;
        public static final int collapsingToolbar = R.id.collapsingToolbar;
        public static final int contentLayout = R.id.contentLayout;
        public static final int coordinator = R.id.coordinator;
        public static final int detailIcon = R.id.detailIcon;
        public static final int detailSubtitle = R.id.detailSubtitle;
        public static final int detailTitle = R.id.detailTitle;
        public static final int detailValue = R.id.detailValue;
        public static final int detail_image = R.id.detail_image;
        public static final int empty_state_action = R.id.empty_state_action;
        public static final int empty_state_image = R.id.empty_state_image;
        public static final int empty_state_subtitle = R.id.empty_state_subtitle;
        public static final int empty_state_title = R.id.empty_state_title;
        /**
         * These ids come in three parallel sets of five, prefixed first_, second_ and third_, each
         * with a progress bar, progress text, step icon, step layout and step text.
         */
        public static final int first_progress_bar = R.id.first_progress_bar;
        public static final int first_progress_text = R.id.first_progress_text;
        public static final int first_step_icon = R.id.first_step_icon;
        public static final int first_step_layout = R.id.first_step_layout;
        public static final int first_step_text = R.id.first_step_text;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int headerLayout = R.id.headerLayout;
        public static final int itemCard = R.id.itemCard;
        public static final int itemContent = R.id.itemContent;
        public static final int listFrame = R.id.listFrame;
        public static final int listTitle = R.id.listTitle;
        public static final int order_amount_text = R.id.order_amount_text;
        public static final int order_content = R.id.order_content;
        public static final int order_drag_handle = R.id.order_drag_handle;
        public static final int order_note_text = R.id.order_note_text;
        public static final int order_root = R.id.order_root;
        public static final int order_status_text = R.id.order_status_text;
        public static final int order_title_text = R.id.order_title_text;
        public static final int order_value_text = R.id.order_value_text;
        public static final int progress_caption = R.id.progress_caption;
        public static final int progress_subtitle = R.id.progress_subtitle;
        public static final int row_card = R.id.row_card;
        public static final int row_space = R.id.row_space;
        public static final int second_progress_bar = R.id.second_progress_bar;
        public static final int second_progress_text = R.id.second_progress_text;
        public static final int second_step_icon = R.id.second_step_icon;
        public static final int second_step_layout = R.id.second_step_layout;
        public static final int second_step_text = R.id.second_step_text;
        public static final int third_progress_bar = R.id.third_progress_bar;
        public static final int third_progress_text = R.id.third_progress_text;
        public static final int third_step_icon = R.id.third_step_icon;
        public static final int third_step_layout = R.id.third_step_layout;
        public static final int third_step_text = R.id.third_step_text;
        /**
         * titleText and title_text are two separate ids whose names differ only in spelling; use
         * the one the layout actually declares.
         */
        public static final int titleText = R.id.titleText;
        public static final int title_text = R.id.title_text;
    }
}
