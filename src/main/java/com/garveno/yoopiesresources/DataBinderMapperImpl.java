/*
 * Maps nine framework layout ids from ResourcesLayoutIds to local numbers 1 to 9 in a static
 * SparseIntArray. Its switch has no cases, so getDataBinder never returns a binding: a mapped id
 * either throws for a tagless view or yields null, and an unmapped id yields null.
 * collectDependencies names only the data-binding library's base-adapters mapper. The multi-view
 * overload likewise only checks the first view's tag, and getLayoutId and convertBrIdToString
 * answer 0 and null.
 */
package com.garveno.yoopiesresources;

import app.ui2.ResourcesLayoutIds;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering from 1 keeps 0 free, since SparseIntArray.get returns 0 for a missing key and 0
     * marks an id as not this mapper's.
     */
    private static final int LAYOUT_DEFAULTFRAGMENTINSTANCEACTIVITY = 1;

    private static final int LAYOUT_DEFAULTFRAGMENTINSTANCEACTIVITYGRAYTOOLBAR = 2;

    private static final int LAYOUT_DEFAULTFRAGMENTINSTANCEACTIVITYTRANSPARENTTOOLBAR = 3;

    private static final int LAYOUT_DEFAULTGRAYTOOLBAR = 4;

    private static final int LAYOUT_DEFAULTTOOLBAR = 5;

    private static final int LAYOUT_DEFAULTTOOLBARTRANSPARENT = 6;

    private static final int LAYOUT_FRAGMENTDEFAULTERROR = 7;

    private static final int LAYOUT_LOGOFRAGMENTINSTANCEACTIVITY = 8;

    private static final int LAYOUT_STEPFRAGMENTINSTANCEACTIVITY = 9;

    /**
     * Sized 9 for the nine puts that follow; a repeated ResourcesLayoutIds value would let the
     * later put replace the earlier mapping.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.DEFAULT_FRAGMENT_INSTANCE_ACTIVITY, LAYOUT_DEFAULTFRAGMENTINSTANCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.DEFAULT_FRAGMENT_INSTANCE_ACTIVITY_GRAY_TOOLBAR, LAYOUT_DEFAULTFRAGMENTINSTANCEACTIVITYGRAYTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.DEFAULT_FRAGMENT_INSTANCE_ACTIVITY_TRANSPARENT_TOOLBAR, LAYOUT_DEFAULTFRAGMENTINSTANCEACTIVITYTRANSPARENTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.DEFAULT_GRAY_TOOLBAR, LAYOUT_DEFAULTGRAYTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.DEFAULT_TOOLBAR, LAYOUT_DEFAULTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.DEFAULT_TOOLBAR_TRANSPARENT, LAYOUT_DEFAULTTOOLBARTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.FRAGMENT_DEFAULT_ERROR, LAYOUT_FRAGMENTDEFAULTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.LOGO_FRAGMENT_INSTANCE_ACTIVITY, LAYOUT_LOGOFRAGMENTINSTANCEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResourcesLayoutIds.STEP_FRAGMENT_INSTANCE_ACTIVITY, LAYOUT_STEPFRAGMENTINSTANCEACTIVITY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new one-element list holding a fresh mapper is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is demanded even though no case follows: for DEFAULT_TOOLBAR, local number
            // 5, a tagless view throws and a tagged one falls through to null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        // Unknown ids get here, and so do the layouts whose binding classes this build leaves out.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array before views[0] is touched.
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
