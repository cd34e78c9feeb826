/*
 * Creates the data-binding object for each layout of this module that Android's data-binding
 * runtime asks about. A static SparseIntArray turns a layout resource id into a small case index.
 * getDataBinder switches on that index, checks that the root view's tag names the expected layout,
 * and builds the matching binding class from the supplied component and view. collectDependencies
 * returns mapper instances for the androidx base adapters and for the other modules named in its
 * body. The lookup table is filled once in a static initializer and only read afterwards, so every
 * instance of this class uses the same table. Tag-to-layout and BR-id-to-name lookups return fixed
 * answers.
 */
package com.garveno.worklifeandroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BsiListItemBinding;
import app.binding2.CardGroupBindingImpl;
import app.binding2.StepperBindingImpl;
import app.binding2.CardItemBinding2;
import app.binding2.CardItemBindingImpl;
import app.binding2.ConstraintBindingImpl;
import app.binding2.ConstraintItemBinding;
import app.binding2.EmployeeBenefitBindingImpl;
import app.binding2.FragmentHostBinding2;
import app.binding2.FragmentHostBindingImpl;
import app.binding2.HomeFragmentBinding2;
import app.binding2.ItemBinding;
import app.binding2.ItemDetailBinding;
import app.binding2.MainContainerBindingImpl;
import app.binding2.OptionListBinding;
import app.binding2.PartnerCardBinding;
import app.binding2.PartnerListItemBinding;
import app.binding2.SimpleFragmentHostBinding;
import app.binding2.SingleLayoutBinding;
import databinding.InfoEmployerBsiBottomSheetBinding;
import databinding.NoBsiAvailableBottomSheetBinding;
import app.binding2.PieChartFragmentBinding;
import app.binding2.CardListBindingImpl;
import app.binding2.CongratulationActivationBindingImpl;
import app.binding2.ExternalServiceWebViewBindingImpl;
import app.binding2.ToolbarRefreshBindingImpl;
import app.binding2.PersonalInformationBindingImpl;
import app.binding2.PinVerificationBinding;
import app.binding2.RegistrationNumberBindingImpl;
import app.binding2.SignupConfirmationActionsBinding;
import app.binding2.SignupPersonalInfoBinding;
import app.binding2.FormBinding;
import app.binding2.ToolbarFormBinding;
import app.binding2.UserAccountBindingImpl;
import app.binding2.ChallengeBinding;
import app.binding2.DefinePasswordBindingImpl;
import app.binding2.ExternalServiceDescriptionBindingImpl;
import app.binding2.HomeFragmentBinding2;
import app.binding2.ActionButtonItemBinding;
import app.binding2.PartnerSheetBindingImpl;
import app.binding2.ListFragmentBinding;
import app.binding2.BsiItemBinding;
import app.binding2.LoginPinCodeBinding;
import app.binding2.AccountVerificationBinding;

/**
 * Instances keep no fields of their own, so any number of them behave the same. The binding
 * classes they build come from the app.binding2 and databinding packages imported above, and the
 * pairing of layout to binding class is recorded only in the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case indices used in getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(49);

  static {
    // Case indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder reads "greater than 0" as "this layout is handled here". For example,
    // R.layout.fragment_home stores 17, so looking up that id yields 17 and selects case 17, while
    // an id that is not in the table yields 0 and skips the switch. The capacity of 49 passed to
    // the constructor equals the number of put calls, so the array does not have to grow. Each
    // index must match a case label in getDataBinder.
    layoutIds.put(R.layout.activity_challenge, 1);
    layoutIds.put(R.layout.activity_debt, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_on_boarding_new, 4);
    layoutIds.put(R.layout.fragment_action_service_chooser, 5);
    layoutIds.put(R.layout.fragment_bsi_detail, 6);
    layoutIds.put(R.layout.fragment_bsi_item_list, 7);
    layoutIds.put(R.layout.fragment_bsi_time_selection, 8);
    layoutIds.put(R.layout.fragment_card_user_account, 9);
    layoutIds.put(R.layout.fragment_challenge, 10);
    layoutIds.put(R.layout.fragment_challenge_list, 11);
    layoutIds.put(R.layout.fragment_congratulation_activation, 12);
    layoutIds.put(R.layout.fragment_define_password, 13);
    layoutIds.put(R.layout.fragment_employees, 14);
    layoutIds.put(R.layout.fragment_external_service_description, 15);
    layoutIds.put(R.layout.fragment_external_service_web_view, 16);
    layoutIds.put(R.layout.fragment_home, 17);
    layoutIds.put(R.layout.fragment_home_benefits_skeleton, 18);
    layoutIds.put(R.layout.fragment_info_bsi, 19);
    layoutIds.put(R.layout.fragment_info_employer_bsi_bottom_sheet, 20);
    layoutIds.put(R.layout.fragment_need_to_justify, 21);
    layoutIds.put(R.layout.fragment_no_bsi_available, 22);
    layoutIds.put(R.layout.fragment_on_boarding_introduction, 23);
    layoutIds.put(R.layout.fragment_on_boarding_main, 24);
    layoutIds.put(R.layout.fragment_partner_detail, 25);
    layoutIds.put(R.layout.fragment_partner_detail_bottom_sheet, 26);
    layoutIds.put(R.layout.fragment_partners, 27);
    layoutIds.put(R.layout.fragment_personal_information, 28);
    layoutIds.put(R.layout.fragment_signin_card_password, 29);
    layoutIds.put(R.layout.fragment_signin_card_pincode, 30);
    layoutIds.put(R.layout.fragment_signup_card_pincode, 31);
    layoutIds.put(R.layout.fragment_signup_confirmation, 32);
    layoutIds.put(R.layout.fragment_signup_personal_info, 33);
    layoutIds.put(R.layout.fragment_signup_registration_number, 34);
    layoutIds.put(R.layout.fragment_splashscreen, 35);
    layoutIds.put(R.layout.fragment_welcome, 36);
    layoutIds.put(R.layout.fragment_daldevel_service_password, 37);
    layoutIds.put(R.layout.item_ad_skeleton, 38);
    layoutIds.put(R.layout.item_bsi, 39);
    layoutIds.put(R.layout.item_bsi_time_selection, 40);
    layoutIds.put(R.layout.item_employee_benefit, 41);
    layoutIds.put(R.layout.item_employee_benefit_skeleton, 42);
    layoutIds.put(R.layout.item_external_benefit, 43);
    layoutIds.put(R.layout.item_partner_grid, 44);
    layoutIds.put(R.layout.item_partner_horizontal, 45);
    layoutIds.put(R.layout.item_partner_horizontal_flash, 46);
    layoutIds.put(R.layout.item_partner_promo_code, 47);
    layoutIds.put(R.layout.item_subsidiaries, 48);
    // A new layout needs a put here and a case with the same index in the single-view
    // getDataBinder. Without the put, the lookup returns 0 and the method returns null.
    layoutIds.put(R.layout.item_user_action, 49);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of add calls below. Each call to this method
    // builds a new list and new mapper instances, and none of them are cached in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry is the mapper that ships with the androidx data-binding library for its base
    // adapters. The other eight belong to the modules named by their package prefixes.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
    result.add(new com.garveno.loginmodule.DataBinderMapperImpl());
    result.add(new com.garveno.notificationservicesmodule.DataBinderMapperImpl());
    result.add(new com.garveno.paymentcardaccountmodule.DataBinderMapperImpl());
    result.add(new com.garveno.paymentcardmodule.DataBinderMapperImpl());
    result.add(new com.garveno.useraccountmodule.DataBinderMapperImpl());
    result.add(new com.garveno.yoopiescustomview.DataBinderMapperImpl());
    result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
    return result;
  }

  /**
   * For an id in the table, the method reads the view's tag, checks it against the string expected
   * for that layout, and returns a new binding for that view. Example: layoutId =
   * R.layout.item_bsi gives index 39, the tag must equal "layout/item_bsi_0", and the result is a
   * new BsiItemBinding. If the id is not in the table, the method returns null and the view is
   * never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table yields SparseIntArray's default of 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // layouts never have their tags checked here.
      final Object tag = view.getTag();
      // A missing tag fails the same way for every known layout, before any case runs, with a
      // plain RuntimeException instead of the IllegalArgumentException that the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct the binding, otherwise throw.
      // Because each branch returns or throws, no case falls through into the next one. Binding
      // class names do not follow the layout names, so this switch is the only place that shows
      // which class serves which layout.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the string literal compares by content. A tag that is a non-null
          // object of another type compares false and ends in the exception below.
          if ("layout/activity_challenge_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          // The message contains the layout name and the received tag, so a layout whose root tag
          // does not match fails here with enough detail to find it.
          throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_debt_0".equals(tag)) {
            // activity_debt and activity_challenge get different binding classes,
            // FragmentHostBinding2 and FragmentHostBindingImpl.
            return new FragmentHostBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debt is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_on_boarding_new_0".equals(tag)) {
            return new SimpleFragmentHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding_new is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_action_service_chooser_0".equals(tag)) {
            return new OptionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_service_chooser is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_bsi_detail_0".equals(tag)) {
            return new PieChartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bsi_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_bsi_item_list_0".equals(tag)) {
            // The fragment_bsi_item_list layout is served by BsiListItemBinding, a different class
            // from BsiItemBinding, which case 39 uses for item_bsi.
            return new BsiListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bsi_item_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_bsi_time_selection_0".equals(tag)) {
            return new CardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bsi_time_selection is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_card_user_account_0".equals(tag)) {
            return new UserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_user_account is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new ChallengeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_challenge_list_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_congratulation_activation_0".equals(tag)) {
            return new CongratulationActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_congratulation_activation is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_define_password_0".equals(tag)) {
            return new DefinePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_define_password is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_employees_0".equals(tag)) {
            return new ConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employees is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_external_service_description_0".equals(tag)) {
            return new ExternalServiceDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_service_description is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_external_service_web_view_0".equals(tag)) {
            return new ExternalServiceWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_service_web_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_home_0".equals(tag)) {
            // HomeFragmentBinding2 is imported twice at the top. Java accepts a duplicate
            // single-type import, so this reference still resolves to the one class in
            // app.binding2.
            return new HomeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_home_benefits_skeleton_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_benefits_skeleton is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_info_bsi_0".equals(tag)) {
            return new ActionButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_bsi is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_info_employer_bsi_bottom_sheet_0".equals(tag)) {
            // The two bottom-sheet bindings in this case and in case 22 come from the databinding
            // package, not from app.binding2 like the other cases.
            return new InfoEmployerBsiBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_employer_bsi_bottom_sheet is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_no_bsi_available_0".equals(tag)) {
            return new NoBsiAvailableBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_bsi_available is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_on_boarding_main_0".equals(tag)) {
            return new StepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding_main is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_partner_detail_0".equals(tag)) {
            return new ToolbarRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_detail is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_partner_detail_bottom_sheet_0".equals(tag)) {
            return new PartnerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_partners_0".equals(tag)) {
            return new ListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new PersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_signin_card_password_0".equals(tag)) {
            // fragment_signin_card_password is served by PinVerificationBinding, and case 30
            // serves fragment_signin_card_pincode with LoginPinCodeBinding. Keep this pairing in
            // mind when changing either sign-in layout.
            return new PinVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_card_password is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_signin_card_pincode_0".equals(tag)) {
            return new LoginPinCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_card_pincode is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_signup_card_pincode_0".equals(tag)) {
            return new AccountVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_card_pincode is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_signup_confirmation_0".equals(tag)) {
            return new SignupConfirmationActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_confirmation is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_signup_personal_info_0".equals(tag)) {
            return new SignupPersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_personal_info is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_signup_registration_number_0".equals(tag)) {
            return new RegistrationNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_registration_number is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_splashscreen_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splashscreen is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_daldevel_service_password_0".equals(tag)) {
            // The layout name fragment_daldevel_service_password appears the same way in the
            // table, in the tag literal and in the exception message, so renaming the layout means
            // editing all three places.
            return new ToolbarFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daldevel_service_password is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_ad_skeleton_0".equals(tag)) {
            return new CardGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_skeleton is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_bsi_0".equals(tag)) {
            return new BsiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bsi is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_bsi_time_selection_0".equals(tag)) {
            // item_bsi_time_selection is served by CardItemBindingImpl, while its parent screen
            // fragment_bsi_time_selection uses CardListBindingImpl in case 8.
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bsi_time_selection is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_employee_benefit_0".equals(tag)) {
            return new EmployeeBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_benefit is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_employee_benefit_skeleton_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_benefit_skeleton is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_external_benefit_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_benefit is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_partner_grid_0".equals(tag)) {
            return new PartnerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_grid is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_partner_horizontal_0".equals(tag)) {
            // The index 45 here must stay equal to the value put for
            // R.layout.item_partner_horizontal in the static table.
            return new PartnerListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_horizontal is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, telling the caller that this mapper does not
    // build a binding for that layout.
    return null;
  }

  /**
   * The null or empty check runs first, so views[0] is always present when it is read. For an id
   * in the table, only the first view's tag is checked, and a missing tag throws the same
   * RuntimeException as the single-view method. Otherwise the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length array give the same null result, and the layout table is not
    // consulted for either.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views after index 0 are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The argument is never read, so every tag, including null, gets 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // No tag table is kept here: 0 is the "unknown layout" answer.
    return 0;
  }

  /**
   * localId is never read, so every id, whether it is in a BR table or not, gets null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No variable-name table is kept here either.
    return null;
  }
}
