/*
 * Maps Android layout resource ids to data binding objects for this module's layouts. A static
 * table turns each LayoutIds value into a local code from 1 to 20. getDataBinder looks up that
 * code, checks the root view's tag against the expected layout string and builds the matching
 * binding class. Layouts this mapper cannot bind yield null, and collectDependencies returns four
 * further mappers to the data binding framework.
 */
package com.garveno.useraccountmodule;

import resources.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;
import app.binding.MyAddressFragmentBinding;
import app.binding.AnimatedButtonBindingImpl;
import app.binding.EmployeeDetailBinding;
import app.binding.NavToolbarBinding;
import app.binding.SettingsContentBinding;
import app.binding.InputFormBindingImpl;
import app.binding.AdminTokenBindingImpl;
import app.binding.AccountEditBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes are dense and start at 1, never 0, because SparseIntArray.get returns 0 for a
     * missing key and getDataBinder treats 0 as not found.
     */
    private static final int LAYOUT_ACTIVITYAD = 1;

    private static final int LAYOUT_ACTIVITYCGV = 2;

    private static final int LAYOUT_ACTIVITYPAYMENTADDINGCARD = 3;

    private static final int LAYOUT_FRAGMENTACCOUNTEDIT = 4;

    private static final int LAYOUT_FRAGMENTACCOUNTEDITPASSWORDCONFIRM = 5;

    private static final int LAYOUT_FRAGMENTADMINTOKENMANAGER = 6;

    private static final int LAYOUT_FRAGMENTCARDORDERCONGRATULATIONS = 7;

    private static final int LAYOUT_FRAGMENTCARDORDERVERIFICATION = 8;

    private static final int LAYOUT_FRAGMENTDESIGNPROOF = 9;

    private static final int LAYOUT_FRAGMENTDEVSETTINGS = 10;

    private static final int LAYOUT_FRAGMENTMYADDRESS = 11;

    private static final int LAYOUT_FRAGMENTSEEMORE = 12;

    private static final int LAYOUT_VIEWCONTAINERPROMOCODE = 13;

    private static final int LAYOUT_VIEWHOLDERBADGEDESCRIPTION = 14;

    private static final int LAYOUT_VIEWHOLDERADTITLEVIEW = 15;

    private static final int LAYOUT_VIEWHOLDERMAPVIEW = 16;

    private static final int LAYOUT_VIEWHOLDERPRICEDETAIL = 17;

    private static final int LAYOUT_VIEWHOLDERTIMESLOTDAY = 18;

    private static final int LAYOUT_VIEWHOLDERTIMESLOTVIEW = 19;

    private static final int LAYOUT_VIEWHOLDERTITLEVIEW = 20;

    /**
     * Initial capacity 20 matches the twenty entries put in the static block, so the array need
     * not grow; keys are LayoutIds values and values are the local codes above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each put pairs one layout resource with its code; a second put with an equal key would
        // replace the first rather than add an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_ad, LAYOUT_ACTIVITYAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_cgv, LAYOUT_ACTIVITYCGV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_payment_adding_card, LAYOUT_ACTIVITYPAYMENTADDINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_account_edit, LAYOUT_FRAGMENTACCOUNTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_account_edit_password_confirm, LAYOUT_FRAGMENTACCOUNTEDITPASSWORDCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_admin_token_manager, LAYOUT_FRAGMENTADMINTOKENMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_order_congratulations, LAYOUT_FRAGMENTCARDORDERCONGRATULATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_order_verification, LAYOUT_FRAGMENTCARDORDERVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_design_proof, LAYOUT_FRAGMENTDESIGNPROOF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_dev_settings, LAYOUT_FRAGMENTDEVSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_address, LAYOUT_FRAGMENTMYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_see_more, LAYOUT_FRAGMENTSEEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_container_promo_code, LAYOUT_VIEWCONTAINERPROMOCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_holder_badge_description, LAYOUT_VIEWHOLDERBADGEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_ad_title_view, LAYOUT_VIEWHOLDERADTITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_map_view, LAYOUT_VIEWHOLDERMAPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_price_detail, LAYOUT_VIEWHOLDERPRICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_time_slot_day, LAYOUT_VIEWHOLDERTIMESLOTDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_time_slot_view, LAYOUT_VIEWHOLDERTIMESLOTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.viewholder_title_view, LAYOUT_VIEWHOLDERTITLEVIEW);
    }

    /**
     * Builds a new four-element list on each call, in a fixed order: the base adapters mapper
     * first, then the corelibrary, yoopiescustomview and yoopiesresources mappers; the capacity of
     * 4 fits that count exactly.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiescustomview.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single root view in three steps: resolve the local code, demand a tag, then pick the
     * binding class by code and confirm that the tag names that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not in the table comes back as 0, so unknown layouts skip straight to the null
        // return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a mapped layout whose view has no tag throws
            // even when its code has no case below.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only codes 4 through 11 have cases; codes 1 to 3 and 12 to 20 fall out of the switch
            // and return null.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTACCOUNTEDIT: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and reaches the throw.
                    if ("layout/fragment_account_edit_0".equals(tag)) {
                        return new AccountEditBinding(bindingComponent, view);
                    }
                    // A mapped layout with the wrong tag is an error rather than a null result,
                    // and the message echoes the received tag for diagnosis.
                    throw new IllegalArgumentException("The tag for fragment_account_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNTEDITPASSWORDCONFIRM: {
                    if ("layout/fragment_account_edit_password_confirm_0".equals(tag)) {
                        return new InputFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account_edit_password_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADMINTOKENMANAGER: {
                    if ("layout/fragment_admin_token_manager_0".equals(tag)) {
                        return new AdminTokenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_admin_token_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDORDERCONGRATULATIONS: {
                    if ("layout/fragment_card_order_congratulations_0".equals(tag)) {
                        return new AnimatedButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_order_congratulations is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDORDERVERIFICATION: {
                    if ("layout/fragment_card_order_verification_0".equals(tag)) {
                        return new EmployeeDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_order_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDESIGNPROOF: {
                    if ("layout/fragment_design_proof_0".equals(tag)) {
                        return new NavToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_design_proof is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVSETTINGS: {
                    if ("layout/fragment_dev_settings_0".equals(tag)) {
                        return new SettingsContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dev_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYADDRESS: {
                    // Example: a layoutId equal to LayoutIds.fragment_my_address gives code 11; a
                    // tag of exactly "layout/fragment_my_address_0" builds
                    // MyAddressFragmentBinding, and any other tag throws.
                    if ("layout/fragment_my_address_0".equals(tag)) {
                        return new MyAddressFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids missing from the table and for mapped codes that have no case.
        return null;
    }

    /**
     * Multi-root variant; none of this module's layouts produce a binding here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also guarantees that
        // views[0] exists below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a missing tag on a mapped layout throws, and
            // otherwise the method falls through to null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null.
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
