package com.garveno.yoopiescustomview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import customviewlayouts.CustomViewLayoutIds;

import weltera.ConstraintLinearBinding;
import weltera.ConstraintFrameBinding;
import weltera.ActionButtonBinding;
import weltera.CustomAddingPaymentMethodsBinding;
import weltera.StepViewBinding;
import weltera.ItemPlaceAutocompleteBinding;
import weltera.FragmentAddingPaymentMethodIbanBinding;
import weltera.ActivityPlaceAutocompleteBinding;
import weltera.InputCoderViewBinding;
import weltera.InputCoderItemBinding;

/**
 * Maps this module's data-bound layout ids to their binding classes and checks each root view's
 * tag before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run densely from 1 to 24 and must stay unique and positive. SparseIntArray.get
     * returns 0 for an unknown key, so a layout given 0 would never be bound.
     */
    private static final int LAYOUT_ACTIVITYPLACEAUTOCOMPLETE = 1;

    private static final int LAYOUT_ALERTDIALOGCUSTOM = 2;

    private static final int LAYOUT_CUSTOMADDINGPAYMENTMETHODS = 3;

    private static final int LAYOUT_CUSTOMAUTOCOMPLETERESULTSACTIVITY = 4;

    private static final int LAYOUT_CUSTOMAUTOCOMPLETERESULTSCOUNTRYCHOICEDIALOG = 5;

    private static final int LAYOUT_CUSTOMAUTOCOMPLETERESULTSHOLDER = 6;

    private static final int LAYOUT_CUSTOMBALANCEREPARTITIONVIEW = 7;

    private static final int LAYOUT_CUSTOMINPUTCODERINPUT = 8;

    private static final int LAYOUT_CUSTOMINPUTCODERVIEW = 9;

    private static final int LAYOUT_CUSTOMITEMSELECTIONLISTVIEWHOLDER = 10;

    private static final int LAYOUT_CUSTOMLOADINGBUTTON = 11;

    private static final int LAYOUT_CUSTOMNOTIFICATIONVIEW = 12;

    private static final int LAYOUT_CUSTOMPIN = 13;

    private static final int LAYOUT_CUSTOMVERTICALSTEPPERVIEW = 14;

    private static final int LAYOUT_CUSTOMYOOPIESLOADER = 15;

    private static final int LAYOUT_EMPTYSTATEICONTEXTBUTTON = 16;

    private static final int LAYOUT_FRAGMENTADDINGPAYMENTMETHODCARD = 17;

    private static final int LAYOUT_FRAGMENTADDINGPAYMENTMETHODIBAN = 18;

    private static final int LAYOUT_FRAGMENTWEBBASE = 19;

    private static final int LAYOUT_ITEMVERTICALSTEP = 20;

    private static final int LAYOUT_VIEWHOLDERLISTTITLE = 21;

    private static final int LAYOUT_VIEWHOLDERMONTHITEM = 22;

    private static final int LAYOUT_VIEWHOLDERLISTSEPARATOR = 23;

    private static final int LAYOUT_VIEWHOLDERLOADERENDLIST = 24;

    /**
     * The capacity of 24 matches the number of entries put below, so the array never has to grow.
     * Adding a layout takes a constant, a put here and a case in getDataBinder; leaving out any
     * one of them means the layout is never bound.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.ACTIVITY_PLACE_AUTOCOMPLETE, LAYOUT_ACTIVITYPLACEAUTOCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.ALERT_DIALOG_CUSTOM, LAYOUT_ALERTDIALOGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_ADDING_PAYMENT_METHODS, LAYOUT_CUSTOMADDINGPAYMENTMETHODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_AUTOCOMPLETE_RESULTS_ACTIVITY, LAYOUT_CUSTOMAUTOCOMPLETERESULTSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_AUTOCOMPLETE_RESULTS_COUNTRY_CHOICE_DIALOG, LAYOUT_CUSTOMAUTOCOMPLETERESULTSCOUNTRYCHOICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_AUTOCOMPLETE_RESULTS_HOLDER, LAYOUT_CUSTOMAUTOCOMPLETERESULTSHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_BALANCE_REPARTITION_VIEW, LAYOUT_CUSTOMBALANCEREPARTITIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_INPUT_CODER_INPUT, LAYOUT_CUSTOMINPUTCODERINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_INPUT_CODER_VIEW, LAYOUT_CUSTOMINPUTCODERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_ITEM_SELECTION_LIST_VIEWHOLDER, LAYOUT_CUSTOMITEMSELECTIONLISTVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_LOADING_BUTTON, LAYOUT_CUSTOMLOADINGBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_NOTIFICATION_VIEW, LAYOUT_CUSTOMNOTIFICATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_PIN, LAYOUT_CUSTOMPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_VERTICAL_STEPPER_VIEW, LAYOUT_CUSTOMVERTICALSTEPPERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.CUSTOM_GARVENO_LOADER, LAYOUT_CUSTOMYOOPIESLOADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.EMPTY_STATE_ICON_TEXT_BUTTON, LAYOUT_EMPTYSTATEICONTEXTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.FRAGMENT_ADDING_PAYMENT_METHOD_CARD, LAYOUT_FRAGMENTADDINGPAYMENTMETHODCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.FRAGMENT_ADDING_PAYMENT_METHOD_IBAN, LAYOUT_FRAGMENTADDINGPAYMENTMETHODIBAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.FRAGMENT_WEB_BASE, LAYOUT_FRAGMENTWEBBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.ITEM_VERTICAL_STEP, LAYOUT_ITEMVERTICALSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.VIEW_HOLDER_LIST_TITLE, LAYOUT_VIEWHOLDERLISTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.VIEW_HOLDER_MONTH_ITEM, LAYOUT_VIEWHOLDERMONTHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.VIEWHOLDER_LIST_SEPARATOR, LAYOUT_VIEWHOLDERLISTSEPARATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(CustomViewLayoutIds.VIEWHOLDER_LOADER_ENDLIST, LAYOUT_VIEWHOLDERLOADERENDLIST);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Returns null when layoutId is not one of this
     * module's layouts, so another mapper can handle it. Throws when the layout is known but the
     * view's tag is null or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss yields 0, which fails the test below and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for ids this module owns, so a view from another module's
            // layout is never required to carry a tag here. For a known layout a null tag throws
            // before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPLACEAUTOCOMPLETE: {
                    // Only the tag ending in _0 is accepted. Any other tag on this layout throws
                    // rather than returning null, so no other mapper gets a chance at it.
                    if ("layout/activity_place_autocomplete_0".equals(tag)) {
                        // The binding class carries a 2 suffix here and for
                        // custom_adding_payment_methods. The tag string, not the class name,
                        // decides which case matches.
                        return new ActivityPlaceAutocompleteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_place_autocomplete is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMADDINGPAYMENTMETHODS: {
                    if ("layout/custom_adding_payment_methods_0".equals(tag)) {
                        return new CustomAddingPaymentMethodsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_adding_payment_methods is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMAUTOCOMPLETERESULTSHOLDER: {
                    if ("layout/custom_autocomplete_results_holder_0".equals(tag)) {
                        return new ItemPlaceAutocompleteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_autocomplete_results_holder is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMINPUTCODERINPUT: {
                    if ("layout/custom_input_coder_input_0".equals(tag)) {
                        return new InputCoderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_input_coder_input is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMINPUTCODERVIEW: {
                    if ("layout/custom_input_coder_view_0".equals(tag)) {
                        return new InputCoderViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_input_coder_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMVERTICALSTEPPERVIEW: {
                    if ("layout/custom_vertical_stepper_view_0".equals(tag)) {
                        // From here through the payment card case, the binding class name does not
                        // follow the layout name. The tag comparison still uses the layout name.
                        return new ConstraintLinearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_vertical_stepper_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMYOOPIESLOADER: {
                    if ("layout/custom_garveno_loader_0".equals(tag)) {
                        return new ConstraintFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_garveno_loader is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYSTATEICONTEXTBUTTON: {
                    if ("layout/empty_state_icon_text_button_0".equals(tag)) {
                        return new ActionButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_state_icon_text_button is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDINGPAYMENTMETHODIBAN: {
                    if ("layout/fragment_adding_payment_method_iban_0".equals(tag)) {
                        return new FragmentAddingPaymentMethodIbanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adding_payment_method_iban is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVERTICALSTEP: {
                    if ("layout/item_vertical_step_0".equals(tag)) {
                        return new StepViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vertical_step is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids this mapper does not own, and for its layouts whose binding classes this
        // build leaves out.
        return null;
    }

    /**
     * Variant for a binding spread over several root views. Null or empty input returns null. Only
     * the tag of views[0] is checked, and a null tag on a known layout throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding from several views, so this returns null for every layoutId,
        // known or not.
        return null;
    }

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
