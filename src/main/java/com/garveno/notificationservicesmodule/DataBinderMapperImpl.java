/*
 * Provides a data-binding mapper with an empty layout table, so both getDataBinder overloads find
 * no local code and return null. collectDependencies names three other mappers, the core library's
 * among them.
 */
package com.garveno.notificationservicesmodule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * No entries are added, so get returns its default 0 for every layout id.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh list on each call; capacity 3 matches the three mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.garveno.corelibrary.DataBinderMapperImpl());
        result.add(new com.garveno.yoopiesresources.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A positive code would require a tagged view. With the table empty, the lookup gives 0
        // and the method goes straight to null.
        if(layoutIdMap.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards against null and empty arrays before views[0] is read.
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
