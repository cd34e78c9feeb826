/*
 * Maps twenty-one fragment layouts to generated bindings. A static block fills layoutIdMap once at
 * class load, keyed by layout resource id with a local code from 1 to 21 as the value.
 * getDataBinder looks the code up, requires the root view to carry that layout's tag string and
 * constructs a binding class chosen by the code. The View[] overload only checks tags,
 * collectDependencies lists six further mappers, and the tag and name lookups return 0 and null.
 */
package com.garveno.paymentcardaccountmodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutResIds;

import app.databinding.PinFragmentBinding;
import app.databinding.CardItemBinding;
import app.databinding.GooglePayAuthBindingImpl;
import app.databinding.PaymentCardBindingImpl;
import app.databinding.BlockDaldevelCardFragmentBinding;
import databinding.BlockedWorklifeCardBinding;
import databinding.OnlinePaymentFragmentBinding;
import databinding.FragmentOnlinePaymentActivationCongratulationsBinding;
import databinding.PinAuthenticationBinding;
import app.databinding.MainPagerBindingImpl;
import app.databinding.CardDetailBindingImpl;
import app.databinding.CardItemBinding2;
import app.databinding.GooglePayActivationBindingImpl;
import app.databinding.ActionItemBinding;
import app.databinding.CardActivationBindingImpl;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.PaymentMethodSelectionBindingImpl;
import app.databinding.VerificationCodeBindingImpl;
import app.databinding.TrackingCardOnBoardingBindingImpl;
import app.databinding.AddPaymentMethodBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 21 and must stay above 0, since SparseIntArray.get returns 0 for
     * an absent key. The codes used as case labels must also differ, or the switch will not
     * compile.
     */
    private static final int LAYOUT_FRAGMENTADDMULTIPAYMENTMETHOD = 1;

    private static final int LAYOUT_FRAGMENTBLOCKWORKLIFECARD = 2;

    private static final int LAYOUT_FRAGMENTBLOCKEDWORKLIFECARD = 3;

    private static final int LAYOUT_FRAGMENTCARDACTIVATIONFORM = 4;

    /**
     * Changing a code's value needs no other edit, because the static block and the switch both
     * refer to the constant, not the number.
     */
    private static final int LAYOUT_FRAGMENTCARDCONFIRMATION = 5;

    private static final int LAYOUT_FRAGMENTCARDCONGRATULATION = 6;

    private static final int LAYOUT_FRAGMENTCARDMANAGEMENT = 7;

    private static final int LAYOUT_FRAGMENTCARDSUBACTIONS = 8;

    private static final int LAYOUT_FRAGMENTCARDSUBMENU = 9;

    private static final int LAYOUT_FRAGMENTCARDTRACKINGDETAIL = 10;

    private static final int LAYOUT_FRAGMENTGOOGLEPAYACTIVATION = 11;

    private static final int LAYOUT_FRAGMENTGOOGLEPAYAUTHENTICATION = 12;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONREMINDER = 13;

    private static final int LAYOUT_FRAGMENTONLINEPAYMENTACTIVATION = 14;

    private static final int LAYOUT_FRAGMENTONLINEPAYMENTACTIVATIONCONGRATULATIONS = 15;

    private static final int LAYOUT_FRAGMENTPINAUTHENTICATION = 16;

    private static final int LAYOUT_FRAGMENTPINFORM = 17;

    private static final int LAYOUT_FRAGMENTPINVIEW = 18;

    private static final int LAYOUT_FRAGMENTSINGLECARDVIEWER = 19;

    private static final int LAYOUT_FRAGMENTTERMSSWORNSTATEMENTBOTTOMSHEET = 20;

    /**
     * The highest code, 21, equals the count of puts in the static block below.
     */
    private static final int LAYOUT_FRAGMENTWORKLIFECARDPAYMENTMETHOD = 21;

    /**
     * Capacity 21 matches the 21 puts in the static block. SparseIntArray keeps its keys sorted
     * and finds them by binary search, so lookups need no boxing.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(21);

    static {
        // Keys are resource ids from LayoutResIds and values are local codes. If two resource ids
        // were equal, the later put would overwrite the earlier code and only one layout would
        // resolve.
        layoutIdMap.put(LayoutResIds.fragment_add_multi_payment_method, LAYOUT_FRAGMENTADDMULTIPAYMENTMETHOD);
        // Example trace: LayoutResIds.fragment_block_daldevel_card maps to 2, which the switch
        // turns into a BlockDaldevelCardFragmentBinding when the tag matches.
        layoutIdMap.put(LayoutResIds.fragment_block_daldevel_card, LAYOUT_FRAGMENTBLOCKWORKLIFECARD);
        layoutIdMap.put(LayoutResIds.fragment_blocked_daldevel_card, LAYOUT_FRAGMENTBLOCKEDWORKLIFECARD);
        layoutIdMap.put(LayoutResIds.fragment_card_activation_form, LAYOUT_FRAGMENTCARDACTIVATIONFORM);
        layoutIdMap.put(LayoutResIds.fragment_card_confirmation, LAYOUT_FRAGMENTCARDCONFIRMATION);
        layoutIdMap.put(LayoutResIds.fragment_card_congratulation, LAYOUT_FRAGMENTCARDCONGRATULATION);
        layoutIdMap.put(LayoutResIds.fragment_card_management, LAYOUT_FRAGMENTCARDMANAGEMENT);
        layoutIdMap.put(LayoutResIds.fragment_card_sub_actions, LAYOUT_FRAGMENTCARDSUBACTIONS);
        layoutIdMap.put(LayoutResIds.fragment_card_sub_menu, LAYOUT_FRAGMENTCARDSUBMENU);
        layoutIdMap.put(LayoutResIds.fragment_card_tracking_detail, LAYOUT_FRAGMENTCARDTRACKINGDETAIL);
        layoutIdMap.put(LayoutResIds.fragment_google_pay_activation, LAYOUT_FRAGMENTGOOGLEPAYACTIVATION);
        // Example: fragment_google_pay_authentication maps to 12, whose case requires the tag
        // layout/fragment_google_pay_authentication_0 and builds GooglePayAuthBindingImpl.
        layoutIdMap.put(LayoutResIds.fragment_google_pay_authentication, LAYOUT_FRAGMENTGOOGLEPAYAUTHENTICATION);
        layoutIdMap.put(LayoutResIds.fragment_notification_reminder, LAYOUT_FRAGMENTNOTIFICATIONREMINDER);
        layoutIdMap.put(LayoutResIds.fragment_online_payment_activation, LAYOUT_FRAGMENTONLINEPAYMENTACTIVATION);
        layoutIdMap.put(LayoutResIds.fragment_online_payment_activation_congratulations, LAYOUT_FRAGMENTONLINEPAYMENTACTIVATIONCONGRATULATIONS);
        layoutIdMap.put(LayoutResIds.fragment_pin_authentication, LAYOUT_FRAGMENTPINAUTHENTICATION);
        layoutIdMap.put(LayoutResIds.fragment_pin_form, LAYOUT_FRAGMENTPINFORM);
        layoutIdMap.put(LayoutResIds.fragment_pin_view, LAYOUT_FRAGMENTPINVIEW);
        layoutIdMap.put(LayoutResIds.fragment_single_card_viewer, LAYOUT_FRAGMENTSINGLECARDVIEWER);
        layoutIdMap.put(LayoutResIds.fragment_terms_sworn_statement_bottom_sheet, LAYOUT_FRAGMENTTERMSSWORNSTATEMENTBOTTOMSHEET);
        // The last put gives code 21, which the switch routes to
        // PaymentMethodSelectionBindingImpl.
        layoutIdMap.put(LayoutResIds.fragment_daldevel_card_payment_method, LAYOUT_FRAGMENTWORKLIFECARDPAYMENTMETHOD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is built anew on every call with six mappers, and its capacity matches that
        // count. Its order is the order in which the mappers are added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
        result.add(new com.garveno.notificationservicesmodule.DataBinderMapperImpl());
        result.add(new com.garveno.useraccountmodule.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiescustomview.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId = LayoutResIds.fragment_card_management gives 7, and a root tag of
        // "layout/fragment_card_management_0" then yields a MainPagerBindingImpl. An id that is
        // not in the table gives 0 and goes straight to the null at the end.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after a positive lookup, so views of unmapped layouts are never
            // asked for one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A mapped layout with an untagged root is a hard failure, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with one literal of the form layout/<name>_0 and then
            // either returns a new binding or throws, so no case falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTADDMULTIPAYMENTMETHOD: {
                    // The literal sits on the left of equals, so any tag object, String or not, is
                    // compared without a cast. A tag that does not match lands on the throw below.
                    if("layout/fragment_add_multi_payment_method_0".equals(tag)) {
                        return new AddPaymentMethodBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and appends the received tag's string
                    // form, so the wrong value shows up in the error.
                    throw new IllegalArgumentException("The tag for fragment_add_multi_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLOCKWORKLIFECARD: {
                    if("layout/fragment_block_daldevel_card_0".equals(tag)) {
                        return new BlockDaldevelCardFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_block_daldevel_card is invalid. Received: " + tag);
                }
                // Code 3 builds BlockedWorklifeCardBinding, which is imported from the databinding
                // package rather than app.databinding; the import decides which class is used.
                case  LAYOUT_FRAGMENTBLOCKEDWORKLIFECARD: {
                    if("layout/fragment_blocked_daldevel_card_0".equals(tag)) {
                        return new BlockedWorklifeCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_blocked_daldevel_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDACTIVATIONFORM: {
                    if("layout/fragment_card_activation_form_0".equals(tag)) {
                        return new CardActivationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_activation_form is invalid. Received: " + tag);
                }
                // Code 5 binds fragment_card_confirmation with VerificationCodeBindingImpl.
                // Renaming the layout means updating this tag literal and the static-block key
                // together.
                case  LAYOUT_FRAGMENTCARDCONFIRMATION: {
                    if("layout/fragment_card_confirmation_0".equals(tag)) {
                        return new VerificationCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDCONGRATULATION: {
                    if("layout/fragment_card_congratulation_0".equals(tag)) {
                        return new DialogButtonsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_congratulation is invalid. Received: " + tag);
                }
                // Code 7: the tag layout/fragment_card_management_0 returns MainPagerBindingImpl,
                // while any other tag, such as one ending in _1, throws.
                case  LAYOUT_FRAGMENTCARDMANAGEMENT: {
                    if("layout/fragment_card_management_0".equals(tag)) {
                        return new MainPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_management is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDSUBACTIONS: {
                    if("layout/fragment_card_sub_actions_0".equals(tag)) {
                        return new CardDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_sub_actions is invalid. Received: " + tag);
                }
                // Code 9 builds CardItemBinding2, a class distinct from the CardItemBinding
                // returned for code 19. Swapping the two imports would swap which layout gets
                // which binding.
                case  LAYOUT_FRAGMENTCARDSUBMENU: {
                    if("layout/fragment_card_sub_menu_0".equals(tag)) {
                        return new CardItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_sub_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDTRACKINGDETAIL: {
                    if("layout/fragment_card_tracking_detail_0".equals(tag)) {
                        return new TrackingCardOnBoardingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_tracking_detail is invalid. Received: " + tag);
                }
                // Code 11 requires the activation tag; an authentication tag here would throw even
                // though code 12 accepts it.
                case  LAYOUT_FRAGMENTGOOGLEPAYACTIVATION: {
                    if("layout/fragment_google_pay_activation_0".equals(tag)) {
                        return new GooglePayActivationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_google_pay_activation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGOOGLEPAYAUTHENTICATION: {
                    if("layout/fragment_google_pay_authentication_0".equals(tag)) {
                        return new GooglePayAuthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_google_pay_authentication is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONREMINDER: {
                    if("layout/fragment_notification_reminder_0".equals(tag)) {
                        return new PaymentCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_reminder is invalid. Received: " + tag);
                }
                // Codes 14 and 15 differ only by the _congratulations part of the tag. Exact
                // equals keeps them apart, whereas a prefix match would not.
                case  LAYOUT_FRAGMENTONLINEPAYMENTACTIVATION: {
                    if("layout/fragment_online_payment_activation_0".equals(tag)) {
                        return new OnlinePaymentFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_payment_activation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONLINEPAYMENTACTIVATIONCONGRATULATIONS: {
                    if("layout/fragment_online_payment_activation_congratulations_0".equals(tag)) {
                        return new FragmentOnlinePaymentActivationCongratulationsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_payment_activation_congratulations is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPINAUTHENTICATION: {
                    if("layout/fragment_pin_authentication_0".equals(tag)) {
                        return new PinAuthenticationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_authentication is invalid. Received: " + tag);
                }
                // Code 18: as in the cases before it, a mismatched tag throws rather than falling
                // back to another layout's binding.
                case  LAYOUT_FRAGMENTPINVIEW: {
                    if("layout/fragment_pin_view_0".equals(tag)) {
                        return new PinFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pin_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSINGLECARDVIEWER: {
                    if("layout/fragment_single_card_viewer_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_single_card_viewer is invalid. Received: " + tag);
                }
                // Code 20 returns ActionItemBinding. The tag literal, the resource key in the
                // static block and this constructor must all name the same layout.
                case  LAYOUT_FRAGMENTTERMSSWORNSTATEMENTBOTTOMSHEET: {
                    if("layout/fragment_terms_sworn_statement_bottom_sheet_0".equals(tag)) {
                        return new ActionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_sworn_statement_bottom_sheet is invalid. Received: " + tag);
                }
                // Code 21 is the final case; its result depends only on the tag matching the
                // payment-method layout literal.
                case  LAYOUT_FRAGMENTWORKLIFECARDPAYMENTMETHOD: {
                    if("layout/fragment_daldevel_card_payment_method_0".equals(tag)) {
                        return new PaymentMethodSelectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_daldevel_card_payment_method is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the lookup gives 0, or when a positive code matches no case label.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return early, before views[0] is touched.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even a mapped set of views with a tagged first view yields null, because this overload
        // builds no binding.
        return null;
    }

    /**
     * The tag argument is ignored, so callers resolving a layout from its tag string get 0 from
     * this mapper whatever they pass, null included.
     */
    @Override
    public int getLayoutId(String tag) {
        // No tag table is kept here: 0 is the "unknown layout" answer.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable-name table is kept here either.
        return null;
    }
}
