/*
 * Maps one layout, fragment_maintenance, to its generated binding. getDataBinder looks the layout
 * id up in layoutIdMap, checks the root view's tag and builds FragmentMaintenanceBindingImpl.
 * collectDependencies lists four further mappers, and the tag and name lookups return 0 and null.
 */
package com.garveno.loginmodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.config4.LoginLayoutIds;
import app.ui.maintenance.FragmentMaintenanceBindingImpl;


public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This is the local code for the one mapped layout. It must stay above 0 because
     * SparseIntArray.get returns 0 for an absent key.
     */
    private static final int LAYOUT_FRAGMENTMAINTENANCE = 1;

    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        // Runs once at class load, before any getDataBinder call can read the table.
        layoutIdMap.put(LoginLayoutIds.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiescustomview.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layoutId equal to LoginLayoutIds.fragment_maintenance gives 1; any other id
        // gives 0 and falls through to null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMAINTENANCE: {
                    // A tag that is not this exact String, including a non-String object, fails
                    // the check and reaches the exception below.
                    if("layout/fragment_maintenance_0".equals(tag)) {
                        return new FragmentMaintenanceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before indexing, so an empty array never reaches views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Whether the layout is mapped or not, this path builds no binding; it only enforces a tag
        // on the first view.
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
