/*
 * Maps Android data-binding layout resource ids to generated binding objects for one module. A
 * static table turns each layout resource id into a small local index. getDataBinder looks up that
 * index, checks that the root view carries a tag, splits the index into two ranges and hands it to
 * one of two factory methods. Each factory method compares the tag with an expected
 * "layout/<name>_0" string before building a binding around the view, and returns null when it has
 * no case for the index. collectDependencies lists seven other mappers from libraries and modules,
 * and the table is filled once in a static initializer before any method reads it.
 */
package com.garveno.paymentcardmodule;

import ResIds.LayoutIds;

import app.ui.binding.PaymentCardOverviewImpl;
import app.ui.binding.ExpenseFormBinding;
import app.ui.binding.PdfPreviewBinding;
import app.ui.binding.ExpenseCategoryItemBindingImpl;
import app.ui.binding.LinearButtonsBinding;
import app.ui.binding.ExpenseSummaryBinding;
import app.ui.binding.LoadingBindingImpl;
import app.ui.binding.TabPagerBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.ui.binding.FragmentAddExpenseBalanceSelectorBindingImpl;
import paymentbinding.FragmentOnBoardingBankInfosBinding;
import app.ui.binding.ToolbarRecyclerFragmentBinding;
import app.ui.binding.StepperActionBinding;
import app.ui.binding.CardDetailsBindingImpl;
import app.ui.binding.TrackingStepBinding;
import app.ui.binding.BenefitDetailBinding2;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.SummaryCardsBindingImpl;
import app.ui.binding.BenefitItemBinding;
import app.ui.binding.ChargeItemBinding;
import app.ui.binding.DebtOverviewBinding;
import app.ui.binding.TransactionsBinding;
import app.ui.binding.TrackingSummaryBinding;
import app.ui.binding.CheckCardBinding;
import app.ui.binding.WelcomeBindingImpl;
import app.ui.binding.CardsToolbarBindingImpl;
import app.ui.binding.RecomputeBalancesBinding;
import app.ui.binding.AnimatedButtonItemBinding;
import app.ui.binding.RefundDetailFragmentBinding;
import app.ui.binding.PaymentDetailBinding;
import app.ui.binding.BenefitDetailBinding;
import app.ui.binding.CardBindingSimple;

/**
 * There are no instance fields: every method reads only the static table, string constants or its
 * own arguments, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local indices from 1 to 97. SparseIntArray.get
   * returns 0 for a missing key, which is why index 0 is never assigned and getDataBinder treats
   * any value not above 0 as unknown. The 75 is only an initial capacity, and the array grows as
   * more entries are put.
   */
  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(75);

  static {
    // Indices 1 to 50 go to createFirstLayoutBinding because (index - 1) / 50 is 0 for them; index
    // 1 gives 0 / 50 = 0.
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_BALANCE_SELECTOR, 1);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_CATEGORY_SELECTOR, 2);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_CONGRATULATION, 3);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_ELIGIBLE, 4);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_INFORMATION, 5);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_NAVIGO, 6);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_NAVIGO_ERROR, 7);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_NOT_AVAILABLE, 8);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_NOT_AVAILABLE_BENEFIT_PAUSE, 9);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_PRICE, 10);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_PROOF_TYPE_INFO, 11);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_PROOF_UPLOAD, 12);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_PROOF_VAT, 13);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_SUBSCRIPTION_SELECTOR, 14);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ADD_EXPENSE_TYPE_SELECTOR, 15);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_BALANCE_INFO, 16);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_BENEFIT_CARD_CONTAINER, 17);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_BENEFIT_CERTIFY, 18);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_BENEFIT_DETAIL, 19);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_BENEFIT_PAUSED_DIALOG, 20);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_BENEFIT_SKELETON, 21);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_CARD_EMPTY_STATE, 22);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_CARD_EXPLANATION, 23);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_DEBT_OVERVIEW, 24);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_DEBT_TRANSACTION, 25);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_DISCOVER_BENEFIT, 26);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_EXPENSE_DETAIL, 27);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_FILE_PICKER_PHOTO_CHOOSER, 28);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_HOME_BENEFIT_DALDEVEL_CARD, 29);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_BANK_INFOS, 30);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_DATA, 31);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_HOW, 32);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_NOTIFICATION, 33);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_PERSONAL_CARD, 34);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_SWORN_STATEMENT, 35);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_WELCOME, 36);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ON_BOARDING_WHAT, 37);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_ONBOARDING_SUCCESS, 38);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_PAYMENT_CARD, 39);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_PAYMENT_CARD_OVERVIEW, 40);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_PAYMENT_CARD_OVERVIEW_INFO, 41);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_RECOMPUTE_ACTION, 42);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_RECOMPUTE_CONGRATULATIONS, 43);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_RECOMPUTE_PREVIEW, 44);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_REFUND_DETAIL, 45);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_REIMBURSEMENT_INFO, 46);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_TRANSACTION_DETAIL, 47);
    layoutIdsByKey.put(LayoutIds.FRAGMENT_WALLET_ORDER_INFO, 48);
    layoutIdsByKey.put(LayoutIds.INCLUDE_EMPTY_STATE_OPERATION_LIST, 49);
    layoutIdsByKey.put(LayoutIds.ITEM_BENEFIT_FUNDING_PERIOD, 50);
    // From index 51 up, (index - 1) / 50 is 1, so these entries go to createSecondLayoutBinding.
    // Index 51 gives 50 / 50 = 1, while index 50 above gives 49 / 50 = 0 and stays in the first
    // range.
    layoutIdsByKey.put(LayoutIds.ITEM_CHARGE, 51);
    layoutIdsByKey.put(LayoutIds.ITEM_DEBT_TRANSACTION, 52);
    layoutIdsByKey.put(LayoutIds.ITEM_DISCOVER_BENEFIT_DESCRIPTION, 53);
    layoutIdsByKey.put(LayoutIds.ITEM_EMPLOYEE_WALLET_ORDER, 54);
    layoutIdsByKey.put(LayoutIds.ITEM_EMPTY, 55);
    layoutIdsByKey.put(LayoutIds.ITEM_EXPENSE, 56);
    layoutIdsByKey.put(LayoutIds.ITEM_EXPENSE_BENEFIT_SELECTOR, 57);
    layoutIdsByKey.put(LayoutIds.ITEM_EXPENSE_CATEGORY_SELECTOR, 58);
    layoutIdsByKey.put(LayoutIds.ITEM_EXPENSE_SUBSCRIPTION, 59);
    layoutIdsByKey.put(LayoutIds.ITEM_ONBOARDING_WELCOME, 60);
    layoutIdsByKey.put(LayoutIds.ITEM_ONBOARDING_WHAT_FIRST, 61);
    layoutIdsByKey.put(LayoutIds.ITEM_ONBOARDING_WHAT_SECOND, 62);
    layoutIdsByKey.put(LayoutIds.ITEM_ONBOARDING_WHAT_THIRD, 63);
    layoutIdsByKey.put(LayoutIds.ITEM_OPERATION_PENDING, 64);
    layoutIdsByKey.put(LayoutIds.ITEM_OPERATION_VIEWHOLDER, 65);
    layoutIdsByKey.put(LayoutIds.ITEM_PAYOUT_CHARGE, 66);
    layoutIdsByKey.put(LayoutIds.ITEM_RECOMPUTE_BALANCE_CHILD, 67);
    layoutIdsByKey.put(LayoutIds.ITEM_RECOMPUTE_BALANCE_MAIN, 68);
    layoutIdsByKey.put(LayoutIds.ITEM_REFUND, 69);
    layoutIdsByKey.put(LayoutIds.ITEM_TRANSACTION, 70);
    layoutIdsByKey.put(LayoutIds.VIEW_BALANCE_LIMIT, 71);
    layoutIdsByKey.put(LayoutIds.VIEW_BENEFIT_DETAIL_BALANCE, 72);
    layoutIdsByKey.put(LayoutIds.VIEW_BENEFITS_CAROUSEL, 73);
    layoutIdsByKey.put(LayoutIds.VIEW_ON_BOARDING_BENEFIT, 74);
    layoutIdsByKey.put(LayoutIds.VIEW_UI_DASHBOARD_BENEFITS_CAROUSEL, 75);
    // From here on, keys come from several different resource classes rather than LayoutIds. put
    // replaces the value when a key is already present, so two classes that yield the same
    // resource id would keep only the later index.
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.employee_benefit_item, 76);
    layoutIdsByKey.put(res.LayoutIds.cardItem2, 77);
    layoutIdsByKey.put(res.LayoutIds.summaryCard, 78);
    layoutIdsByKey.put(app.ResIds.LayoutIds.companyCard, 79);
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.tracking_progress, 80);
    layoutIdsByKey.put(app.ResIds.LayoutIds.welcomeLayout, 81);
    layoutIdsByKey.put(app.res.LayoutIds.item_document, 82);
    layoutIdsByKey.put(app.paymentcard.R.layout.card_summary, 83);
    layoutIdsByKey.put(res.LayoutIds.walletOrder, 84);
    layoutIdsByKey.put(res.LayoutIds.dateLabel, 85);
    layoutIdsByKey.put(app.paymentcard.R.layout.refund_item, 86);
    layoutIdsByKey.put(app.ResIds.LayoutIds.itemCard, 87);
    // Index 88 is skipped here and assigned further down. SparseIntArray keeps its entries sorted
    // by key, so the order of the put calls does not change any lookup.
    layoutIdsByKey.put(app.res.R.layout.animated_button, 89);
    layoutIdsByKey.put(app.LayoutIds.employeeBenefit, 90);
    layoutIdsByKey.put(app.LayoutIds.radioRow, 91);
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.recyclerList, 92);
    layoutIdsByKey.put(res.LayoutIds.expensePresetItem, 93);
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.header, 94);
    // Put after 94 but still index 88, which (88 - 1) / 50 = 1 sends to createSecondLayoutBinding,
    // where its case sits.
    layoutIdsByKey.put(app.res.LayoutIds.DETAILS, 88);
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.wallet_order_bottom_sheet, 95);
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.listItem, 96);
    // Index 97 is the highest value in the table, and (97 - 1) / 50 = 1, so every index stored
    // here lands in one of the two switch cases of getDataBinder.
    layoutIdsByKey.put(app.ui.binding.ResIds.LayoutIds.web_content, 97);
  }

  /**
   * Builds a new list on each call, holding seven mappers in a fixed order: the androidx
   * base-adapters mapper first, then six module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below, so the list never has to grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Placed first, so code that walks the returned list in order meets this mapper before the
    // module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
    result.add(new com.garveno.notificationservicesmodule.DataBinderMapperImpl());
    result.add(new com.garveno.paymentcardaccountmodule.DataBinderMapperImpl());
    result.add(new com.garveno.useraccountmodule.DataBinderMapperImpl());
    result.add(new com.garveno.yoopiescustomview.DataBinderMapperImpl());
    result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view lookup: translate the resource id through the table, reject an untagged root view,
   * then pick a factory by range. Example: an id that maps to index 40 gives (40 - 1) / 50 = 0, so
   * createFirstLayoutBinding receives 40 and builds PaymentCardOverviewImpl if the tag is
   * "layout/fragment_payment_card_overview_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 and goes straight to return null without reading the
    // view's tag.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an untagged view for an unknown layout
      // returns null rather than throwing.
      final Object tag = view.getTag();
      if (tag == null) {
        // The check runs before the range split, so a null tag fails the same way for layouts
        // handled by either factory method.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the indices into blocks of 50: 1 to 50 give 0 and 51 to 100 give
      // 1. Any other quotient matches no case and falls through to return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createFirstLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondLayoutBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is also the result when the chosen factory has no case for the index. For example,
    // index 4 is in the table but has no case in createFirstLayoutBinding.
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array, and for a layout found in the
   * table it reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the length before reading views[0] keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
return null;
}
    // Same table lookup as the single-view overload: an unknown id gives 0 and returns null
    // without touching any view in the array.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected, and tags on the other views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a null tag throws RuntimeException, but only for ids found
      // in the table.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    return null;
  }

  // layoutId here is the internal index (1..50) from layoutIdsByKey, not a resource id
  private final ViewDataBinding createFirstLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one index with one expected tag string. A matching tag yields a new binding,
    // and any other non-null tag throws IllegalArgumentException naming the layout and the tag
    // received. Indices that are in the table but have no case here, such as 8, 17 or 39, reach
    // return null.
    switch(layoutId) {
      case  1:{
        // equals is called on the string literal, so a non-null tag of some other type fails the
        // match and reaches the throw rather than causing a ClassCastException.
        if ("layout/fragment_add_expense_balance_selector_0".equals(tag)) {
          return new FragmentAddExpenseBalanceSelectorBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatched layout tag shows up in the
        // exception text next to the layout name.
        throw new IllegalArgumentException("The tag for fragment_add_expense_balance_selector is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/fragment_add_expense_category_selector_0".equals(tag)) {
          return new ToolbarRecyclerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_category_selector is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/fragment_add_expense_congratulation_0".equals(tag)) {
          return new StepperActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_congratulation is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/fragment_add_expense_information_0".equals(tag)) {
          return new ExpenseFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_information is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/fragment_add_expense_navigo_0".equals(tag)) {
          return new CardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_navigo is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/fragment_add_expense_navigo_error_0".equals(tag)) {
          return new TrackingStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_navigo_error is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/fragment_add_expense_not_available_benefit_pause_0".equals(tag)) {
          return new BenefitDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_not_available_benefit_pause is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/fragment_add_expense_price_0".equals(tag)) {
          return new EditFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_price is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/fragment_add_expense_proof_upload_0".equals(tag)) {
          return new PdfPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_proof_upload is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/fragment_add_expense_type_selector_0".equals(tag)) {
          return new SummaryCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_type_selector is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/fragment_balance_info_0".equals(tag)) {
          // A fully qualified class name needs no import line; the constructor still takes the
          // component and the view like the imported ones.
          return new app.ui.binding.BalanceRepartitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_info is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/fragment_benefit_certify_0".equals(tag)) {
          return new app.ui.binding.CertifyPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_certify is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/fragment_benefit_detail_0".equals(tag)) {
          return new BenefitDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_detail is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/fragment_benefit_paused_dialog_0".equals(tag)) {
          return new BenefitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_paused_dialog is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/fragment_debt_overview_0".equals(tag)) {
          return new DebtOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debt_overview is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/fragment_debt_transaction_0".equals(tag)) {
          return new TransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debt_transaction is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/fragment_expense_detail_0".equals(tag)) {
          return new app.ui.binding.ExpenseDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_detail is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/fragment_file_picker_photo_chooser_0".equals(tag)) {
          return new LinearButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_picker_photo_chooser is invalid. Received: " + tag);
      }
      // This binding class comes from the paymentbinding package, unlike the app.ui.binding
      // classes used by the other cases.
      case  30:{
        if ("layout/fragment_on_boarding_bank_infos_0".equals(tag)) {
          return new FragmentOnBoardingBankInfosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_bank_infos is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/fragment_on_boarding_data_0".equals(tag)) {
          return new ExpenseSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_data is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/fragment_on_boarding_how_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_how is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/fragment_on_boarding_notification_0".equals(tag)) {
          return new TrackingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_notification is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/fragment_on_boarding_sworn_statement_0".equals(tag)) {
          return new CheckCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_sworn_statement is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/fragment_on_boarding_welcome_0".equals(tag)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_welcome is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/fragment_on_boarding_what_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_what is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/fragment_payment_card_overview_0".equals(tag)) {
          return new PaymentCardOverviewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card_overview is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/fragment_payment_card_overview_info_0".equals(tag)) {
          return new CardsToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card_overview_info is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/fragment_recompute_action_0".equals(tag)) {
          return new RecomputeBalancesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recompute_action is invalid. Received: " + tag);
      }
      // Index 43 builds AnimatedButtonItemBinding, the same class that index 89 builds in
      // createSecondLayoutBinding; the two cases differ only in the tag they accept.
      case  43:{
        if ("layout/fragment_recompute_congratulations_0".equals(tag)) {
          return new AnimatedButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recompute_congratulations is invalid. Received: " + tag);
      }
      // Case 47 is placed before 44, 45 and 46. A switch matches by value, so the order of the
      // cases has no effect on which binding is returned.
      case  47:{
        if ("layout/fragment_transaction_detail_0".equals(tag)) {
          return new app.ui.binding.TransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
      }
      // Indices 44 and 47 build two distinct classes, TransactionDetailBinding here and
      // TransactionDetailBindingImpl above, so editing one case does not affect the other layout.
      case  44:{
        if ("layout/fragment_recompute_preview_0".equals(tag)) {
          return new app.ui.binding.TransactionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recompute_preview is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/fragment_refund_detail_0".equals(tag)) {
          return new RefundDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/fragment_reimbursement_info_0".equals(tag)) {
          return new PaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case in this switch, for instance 50, which is in the
    // table and inside this method's range.
    return null;
  }

  // layoutId here is the internal index (51..75) from layoutIdsByKey, not a resource id
  private final ViewDataBinding createSecondLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Cases here run from 52 to 97 in no numeric order. Given the range split in getDataBinder,
    // any stored index from 51 to 97 can arrive, and only the listed ones produce a binding.
    // Indices 51, 53 to 56, 59 to 70 and 73 to 75 are in the table but have no case.
    switch(layoutId) {
      // Index 71 is the first of the view entries, and (71 - 1) / 50 = 1 places it in this
      // method's range.
      case  71:{
        if ("layout/view_balance_limit_0".equals(tag)) {
          return new app.ui.binding.RefundLegendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_limit is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/view_benefit_detail_balance_0".equals(tag)) {
          return new CardBindingSimple(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefit_detail_balance is invalid. Received: " + tag);
      }
      // Indices 76 and above belong to the keys drawn from the other resource classes in the
      // static table.
      case  76:{
        if ("layout/employee_benefit_item_0".equals(tag)) {
          return new app.ui.binding.BenefitRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for employee_benefit_item is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/card_item2_0".equals(tag)) {
          return new app.ui.binding.InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item2 is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/summary_card_0".equals(tag)) {
          return new app.ui.binding.LogoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_card is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/company_card_0".equals(tag)) {
          return new app.ui.binding.CompanyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_card is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/tracking_progress_0".equals(tag)) {
          return new app.ui.binding.TrackingCardOnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_progress is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/welcome_layout_0".equals(tag)) {
          return new app.ui.binding.ItemEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_layout is invalid. Received: " + tag);
      }
      // Case 52 comes after the cases in the 70s and 80s; as in the first switch, the order has no
      // effect.
      case  52:{
        if ("layout/item_debt_transaction_0".equals(tag)) {
          return new ChargeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_transaction is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/item_expense_benefit_selector_0".equals(tag)) {
          return new app.ui.binding.BalanceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_benefit_selector is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/item_expense_category_selector_0".equals(tag)) {
          return new ExpenseCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_category_selector is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/item_document_0".equals(tag)) {
          return new app.ui.binding.DetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/card_summary_0".equals(tag)) {
          return new app.ui.binding.TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_summary is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/wallet_order_0".equals(tag)) {
          return new app.ui.binding.WalletOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_order is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/date_label_0".equals(tag)) {
          return new app.ui.binding.DateLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for date_label is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/refund_item_0".equals(tag)) {
          return new app.ui.binding.RefundRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_item is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/item_card_0".equals(tag)) {
          return new app.ui.binding.ItemTransactionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      // Each of the two cases that share this class checks its own tag, so a view inflated from
      // one layout cannot pass as the other.
      case  89:{
        if ("layout/animated_button_0".equals(tag)) {
          return new AnimatedButtonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for animated_button is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/employee_benefit_0".equals(tag)) {
          return new app.ui.binding.EmployeeBenefitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for employee_benefit is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/radio_row_0".equals(tag)) {
          return new app.ui.binding.RadioRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_row is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/recycler_list_0".equals(tag)) {
          return new app.ui.binding.FrameRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
      }
      case  93:{
        if ("layout/expense_preset_item_0".equals(tag)) {
          return new app.ui.binding.ExpensePresetItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_preset_item is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/header_0".equals(tag)) {
          return new app.ui.binding.ButtonBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      // Index 88 sits between 94 and 95 here, matching where it was put in the static table;
      // neither position changes the lookup.
      case  88:{
        if ("layout/details_0".equals(tag)) {
          return new app.ui.binding.ExpenseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for details is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/wallet_order_bottom_sheet_0".equals(tag)) {
          return new app.ui.binding.WalletOrderBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_order_bottom_sheet is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/list_item_0".equals(tag)) {
          return new app.ui.binding.ListItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/web_content_0".equals(tag)) {
          return new app.ui.binding.WebDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_content is invalid. Received: " + tag);
      }
    }
    // Reached for indices without a case, such as 60, which (60 - 1) / 50 = 1 routes here but
    // which is not listed.
    return null;
  }

  /**
   * Any tag, including null, yields 0. The table is keyed by resource id, so it cannot be searched
   * from a tag string.
   */
  @Override
  public int getLayoutId(String tag) {
    // No tag table is kept here: 0 is the "unknown layout" answer.
    return 0;
  }

  /**
   * Every localId yields null, whatever its value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No variable-name table is kept here either.
    return null;
  }
}
