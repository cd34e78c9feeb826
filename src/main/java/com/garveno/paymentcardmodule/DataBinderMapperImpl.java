package com.garveno.paymentcardmodule;

import ResIds.LayoutIds;

import app.ui.binding.FragmentPaymentCardBindingImpl;
import app.ui.binding.ItemOperationViewholderBindingImpl;
import app.ui.binding.FragmentAddExpenseSubscriptionSelectorBindingImpl;
import app.ui.binding.FragmentPaymentCardOverviewBindingImpl;
import app.ui.binding.ItemPayoutChargeBindingImpl;
import app.ui.binding.FragmentAddExpenseTypeSelectorBindingImpl;
import app.ui.binding.FragmentPaymentCardOverviewInfoBindingImpl;
import app.ui.binding.ItemRecomputeBalanceChildBindingImpl;
import app.ui.binding.FragmentBalanceInfoBindingImpl;
import app.ui.binding.FragmentRecomputeActionBindingImpl;
import app.ui.binding.ItemRecomputeBalanceMainBindingImpl;
import app.ui.binding.FragmentBenefitCardContainerBindingImpl;
import app.ui.binding.FragmentRecomputeCongratulationsBindingImpl;
import app.ui.binding.ItemRefundBindingImpl;
import app.ui.binding.FragmentBenefitCertifyBindingImpl;
import app.ui.binding.FragmentRecomputePreviewBindingImpl;
import app.ui.binding.ItemTransactionBindingImpl;
import app.ui.binding.FragmentBenefitDetailBindingImpl;
import app.ui.binding.FragmentRefundDetailBindingImpl;
import app.ui.binding.ViewBalanceLimitBindingImpl;
import app.ui.binding.FragmentBenefitPausedDialogBindingImpl;
import app.ui.binding.FragmentReimbursementInfoBindingImpl;
import app.ui.binding.ViewBenefitDetailBalanceBindingImpl;
import app.ui.binding.FragmentBenefitSkeletonBindingImpl;
import app.ui.binding.FragmentTransactionDetailBindingImpl;
import app.ui.binding.ViewBenefitsCarouselBindingImpl;
import app.ui.binding.FragmentWalletOrderInfoBindingImpl;
import app.ui.binding.ViewOnBoardingBenefitBindingImpl;
import app.ui.binding.FragmentCardEmptyStateBindingImpl;
import app.ui.binding.IncludeEmptyStateOperationListBindingImpl;
import app.ui.binding.ViewUiDashboardBenefitsCarouselBindingImpl;
import app.ui.binding.FragmentCardExplanationBindingImpl;
import app.ui.binding.ItemBenefitFundingPeriodBindingImpl;
import app.ui.binding.FragmentDebtOverviewBindingImpl;
import app.ui.binding.ItemChargeBindingImpl;
import app.ui.binding.FragmentDebtTransactionBindingImpl;
import app.ui.binding.FragmentDiscoverBenefitBindingImpl;
import app.ui.binding.ItemDebtTransactionBindingImpl;
import app.ui.binding.FragmentAddExpenseBalanceSelectorBindingImpl;
import app.ui.binding.FragmentExpenseDetailBindingImpl;
import app.ui.binding.ItemDiscoverBenefitDescriptionBindingImpl;
import app.ui.binding.FragmentAddExpenseCategorySelectorBindingImpl;
import app.ui.binding.FragmentFilePickerPhotoChooserBindingImpl;
import app.ui.binding.ItemEmployeeWalletOrderBindingImpl;
import app.ui.binding.FragmentHomeBenefitDaldevelCardBindingImpl;
import app.ui.binding.ItemEmptyBindingImpl;
import app.ui.binding.FragmentAddExpenseEligibleBindingImpl;
import app.ui.binding.FragmentOnBoardingBankInfosBindingImpl;
import app.ui.binding.ItemExpenseBenefitSelectorBindingImpl;
import app.ui.binding.FragmentAddExpenseInformationBindingImpl;
import app.ui.binding.FragmentOnBoardingDataBindingImpl;
import app.ui.binding.ItemExpenseBindingImpl;
import app.ui.binding.FragmentAddExpenseNavigoBindingImpl;
import app.ui.binding.FragmentOnBoardingHowBindingImpl;
import app.ui.binding.ItemExpenseCategorySelectorBindingImpl;
import app.ui.binding.FragmentAddExpenseNavigoErrorBindingImpl;
import app.ui.binding.FragmentOnBoardingNotificationBindingImpl;
import app.ui.binding.ItemExpenseSubscriptionBindingImpl;
import app.ui.binding.FragmentAddExpenseNotAvailableBenefitPauseBindingImpl;
import app.ui.binding.FragmentOnBoardingPersonalCardBindingImpl;
import app.ui.binding.ItemOnboardingWelcomeBindingImpl;
import app.ui.binding.FragmentAddExpenseNotAvailableBindingImpl;
import app.ui.binding.FragmentOnBoardingSwornStatementBindingImpl;
import app.ui.binding.ItemOnboardingWhatFirstBindingImpl;
import app.ui.binding.FragmentAddExpensePriceBindingImpl;
import app.ui.binding.FragmentOnBoardingWelcomeBindingImpl;
import app.ui.binding.ItemOnboardingWhatSecondBindingImpl;
import app.ui.binding.FragmentAddExpenseProofTypeInfoBindingImpl;
import app.ui.binding.FragmentOnBoardingWhatBindingImpl;
import app.ui.binding.ItemOnboardingWhatThirdBindingImpl;
import app.ui.binding.FragmentAddExpenseProofUploadBindingImpl;
import app.ui.binding.FragmentOnboardingSuccessBindingImpl;
import app.ui.binding.ItemOperationPendingBindingImpl;
import app.ui.binding.FragmentAddExpenseProofVatBindingImpl;
import app.ui.binding.StepperActionBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. Each layout gets a dense index 1..75,
 * and that index picks which binding class to build. The view's tag must then match that layout's
 * expected tag string before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the dense indexes. The initial capacity of 75
   * equals the number of entries below; adding more still works because the array grows as needed.
   */
  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(75);

  static {
    // Indexes start at 1 so that 0 stays free: SparseIntArray.get returns 0 for a missing key,
    // which getDataBinder reads as "not a layout of this module". Every index here must match a
    // case label in createFirstLayoutBinding (1..50) or createSecondLayoutBinding (51..75). A
    // number with no case makes the lookup return null even though the layout is registered.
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
    // The entries follow alphabetical layout name order. Only the index values matter for
    // dispatch, not the order of the put calls.
    layoutIdsByKey.put(LayoutIds.VIEW_UI_DASHBOARD_BENEFITS_CAROUSEL, 75);
  }

  /**
   * Returns the mappers of the other modules this one sits beside, plus the base adapters mapper.
   * A new list and new mapper instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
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
   * Builds the binding for a single root view. Returns null when layoutId is not registered in
   * this module. Throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module or an unknown id gives 0 here, which skips straight to the
    // null return.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is checked for null once here, before dispatch. The helpers then compare it
      // against one exact string per layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the indexes into blocks of 50, one block per helper method. For example index 50
      // gives (50-1)/50 = 0 and goes to the first helper, index 51 gives 50/50 = 1 and goes to the
      // second, and index 75 gives 74/50 = 1. Index 101 would give 2, which has no case and falls
      // through to null, so a layout past 100 needs another helper and case here.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createFirstLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createSecondLayoutBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, either because the id is unknown or
    // because the index falls outside both blocks.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
return null;
}
    // Same lookup as the single-view overload: 0 means the layout is not registered here.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if (localizedLayoutId > 0) {
      // A missing tag on the first view throws, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

    }
    // Every path that does not throw ends here, so this overload returns null for both registered
    // and unknown layouts.
    return null;
  }

  // layoutId here is the internal index (1..50) from layoutIdsByKey, not a resource id
  private final ViewDataBinding createFirstLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag string, of the form "layout/<layout name>_0". Any other
    // tag, including another layout's tag, throws IllegalArgumentException with the received tag
    // in the message, so a layout and its index cannot be silently crossed.
    switch(layoutId) {
      case  1:{
        // equals is called on the string literal, so a non-String tag simply fails the match and
        // reaches the throw instead of causing a ClassCastException.
        if ("layout/fragment_add_expense_balance_selector_0".equals(tag)) {
          return new FragmentAddExpenseBalanceSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_balance_selector is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/fragment_add_expense_category_selector_0".equals(tag)) {
          return new FragmentAddExpenseCategorySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_category_selector is invalid. Received: " + tag);
      }
      case  3:{
        // Index 3 builds StepperActionBinding, a class that is not named after its layout as the
        // others are. Changing the binding for this layout means editing this case, not following
        // the naming pattern.
        if ("layout/fragment_add_expense_congratulation_0".equals(tag)) {
          return new StepperActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_congratulation is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/fragment_add_expense_eligible_0".equals(tag)) {
          return new FragmentAddExpenseEligibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_eligible is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/fragment_add_expense_information_0".equals(tag)) {
          return new FragmentAddExpenseInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_information is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/fragment_add_expense_navigo_0".equals(tag)) {
          return new FragmentAddExpenseNavigoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_navigo is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/fragment_add_expense_navigo_error_0".equals(tag)) {
          return new FragmentAddExpenseNavigoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_navigo_error is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/fragment_add_expense_not_available_0".equals(tag)) {
          return new FragmentAddExpenseNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_not_available is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/fragment_add_expense_not_available_benefit_pause_0".equals(tag)) {
          return new FragmentAddExpenseNotAvailableBenefitPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_not_available_benefit_pause is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/fragment_add_expense_price_0".equals(tag)) {
          return new FragmentAddExpensePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_price is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/fragment_add_expense_proof_type_info_0".equals(tag)) {
          return new FragmentAddExpenseProofTypeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_proof_type_info is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/fragment_add_expense_proof_upload_0".equals(tag)) {
          return new FragmentAddExpenseProofUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_proof_upload is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/fragment_add_expense_proof_vat_0".equals(tag)) {
          return new FragmentAddExpenseProofVatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_proof_vat is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/fragment_add_expense_subscription_selector_0".equals(tag)) {
          return new FragmentAddExpenseSubscriptionSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_subscription_selector is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/fragment_add_expense_type_selector_0".equals(tag)) {
          return new FragmentAddExpenseTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_expense_type_selector is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/fragment_balance_info_0".equals(tag)) {
          return new FragmentBalanceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_info is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/fragment_benefit_card_container_0".equals(tag)) {
          return new FragmentBenefitCardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_card_container is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/fragment_benefit_certify_0".equals(tag)) {
          return new FragmentBenefitCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_certify is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/fragment_benefit_detail_0".equals(tag)) {
          return new FragmentBenefitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_detail is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/fragment_benefit_paused_dialog_0".equals(tag)) {
          return new FragmentBenefitPausedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_paused_dialog is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/fragment_benefit_skeleton_0".equals(tag)) {
          return new FragmentBenefitSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_benefit_skeleton is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/fragment_card_empty_state_0".equals(tag)) {
          return new FragmentCardEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_empty_state is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/fragment_card_explanation_0".equals(tag)) {
          return new FragmentCardExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_explanation is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/fragment_debt_overview_0".equals(tag)) {
          return new FragmentDebtOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debt_overview is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/fragment_debt_transaction_0".equals(tag)) {
          return new FragmentDebtTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debt_transaction is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/fragment_discover_benefit_0".equals(tag)) {
          return new FragmentDiscoverBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_benefit is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/fragment_expense_detail_0".equals(tag)) {
          return new FragmentExpenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_detail is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/fragment_file_picker_photo_chooser_0".equals(tag)) {
          return new FragmentFilePickerPhotoChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_picker_photo_chooser is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/fragment_home_benefit_daldevel_card_0".equals(tag)) {
          return new FragmentHomeBenefitDaldevelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_benefit_daldevel_card is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/fragment_on_boarding_bank_infos_0".equals(tag)) {
          return new FragmentOnBoardingBankInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_bank_infos is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/fragment_on_boarding_data_0".equals(tag)) {
          return new FragmentOnBoardingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_data is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/fragment_on_boarding_how_0".equals(tag)) {
          return new FragmentOnBoardingHowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_how is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/fragment_on_boarding_notification_0".equals(tag)) {
          return new FragmentOnBoardingNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_notification is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/fragment_on_boarding_personal_card_0".equals(tag)) {
          return new FragmentOnBoardingPersonalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_personal_card is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/fragment_on_boarding_sworn_statement_0".equals(tag)) {
          return new FragmentOnBoardingSwornStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_sworn_statement is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/fragment_on_boarding_welcome_0".equals(tag)) {
          return new FragmentOnBoardingWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_welcome is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/fragment_on_boarding_what_0".equals(tag)) {
          return new FragmentOnBoardingWhatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_what is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/fragment_onboarding_success_0".equals(tag)) {
          return new FragmentOnboardingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_success is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/fragment_payment_card_0".equals(tag)) {
          return new FragmentPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/fragment_payment_card_overview_0".equals(tag)) {
          return new FragmentPaymentCardOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card_overview is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/fragment_payment_card_overview_info_0".equals(tag)) {
          return new FragmentPaymentCardOverviewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card_overview_info is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/fragment_recompute_action_0".equals(tag)) {
          return new FragmentRecomputeActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recompute_action is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/fragment_recompute_congratulations_0".equals(tag)) {
          return new FragmentRecomputeCongratulationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recompute_congratulations is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/fragment_recompute_preview_0".equals(tag)) {
          return new FragmentRecomputePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recompute_preview is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/fragment_refund_detail_0".equals(tag)) {
          return new FragmentRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/fragment_reimbursement_info_0".equals(tag)) {
          return new FragmentReimbursementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_info is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/fragment_transaction_detail_0".equals(tag)) {
          return new FragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/fragment_wallet_order_info_0".equals(tag)) {
          return new FragmentWalletOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_order_info is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/include_empty_state_operation_list_0".equals(tag)) {
          return new IncludeEmptyStateOperationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_state_operation_list is invalid. Received: " + tag);
      }
      case  50:{
        if ("layout/item_benefit_funding_period_0".equals(tag)) {
          return new ItemBenefitFundingPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_funding_period is invalid. Received: " + tag);
      }
    }
    // Reached only if an index with no case above is passed in. getDataBinder sends only 1..50
    // here, and each of those has a case.
    return null;
  }

  // layoutId here is the internal index (51..75) from layoutIdsByKey, not a resource id
  private final ViewDataBinding createSecondLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Same tag rule as the first helper: one exact "layout/<layout name>_0" string per case, and
    // any other tag throws IllegalArgumentException with the received tag.
    switch(layoutId) {
      case  51:{
        // The tag is compared with equals on the literal, so a tag of another type fails the match
        // rather than throwing ClassCastException.
        if ("layout/item_charge_0".equals(tag)) {
          return new ItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charge is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/item_debt_transaction_0".equals(tag)) {
          return new ItemDebtTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debt_transaction is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/item_discover_benefit_description_0".equals(tag)) {
          return new ItemDiscoverBenefitDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_benefit_description is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/item_employee_wallet_order_0".equals(tag)) {
          return new ItemEmployeeWalletOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_wallet_order is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/item_expense_0".equals(tag)) {
          return new ItemExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/item_expense_benefit_selector_0".equals(tag)) {
          return new ItemExpenseBenefitSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_benefit_selector is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/item_expense_category_selector_0".equals(tag)) {
          return new ItemExpenseCategorySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_category_selector is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/item_expense_subscription_0".equals(tag)) {
          return new ItemExpenseSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_subscription is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/item_onboarding_welcome_0".equals(tag)) {
          return new ItemOnboardingWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_welcome is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/item_onboarding_what_first_0".equals(tag)) {
          return new ItemOnboardingWhatFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_what_first is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/item_onboarding_what_second_0".equals(tag)) {
          return new ItemOnboardingWhatSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_what_second is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/item_onboarding_what_third_0".equals(tag)) {
          return new ItemOnboardingWhatThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_what_third is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/item_operation_pending_0".equals(tag)) {
          return new ItemOperationPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_pending is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/item_operation_viewholder_0".equals(tag)) {
          return new ItemOperationViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_viewholder is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/item_payout_charge_0".equals(tag)) {
          return new ItemPayoutChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payout_charge is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/item_recompute_balance_child_0".equals(tag)) {
          return new ItemRecomputeBalanceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recompute_balance_child is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/item_recompute_balance_main_0".equals(tag)) {
          return new ItemRecomputeBalanceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recompute_balance_main is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/item_refund_0".equals(tag)) {
          return new ItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/view_balance_limit_0".equals(tag)) {
          return new ViewBalanceLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_limit is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/view_benefit_detail_balance_0".equals(tag)) {
          return new ViewBenefitDetailBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefit_detail_balance is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/view_benefits_carousel_0".equals(tag)) {
          return new ViewBenefitsCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_benefits_carousel is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/view_on_boarding_benefit_0".equals(tag)) {
          return new ViewOnBoardingBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_on_boarding_benefit is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/view_ui_dashboard_benefits_carousel_0".equals(tag)) {
          return new ViewUiDashboardBenefitsCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ui_dashboard_benefits_carousel is invalid. Received: " + tag);
      }
    }
    // Reached only if an index with no case above is passed in. getDataBinder sends only 51..100
    // here, and the registered range ends at 75.
    return null;
  }
}
