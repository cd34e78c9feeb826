/*
 * Abstract base for the action layout binding. It holds the container view and the current
 * ActionViewModel, and its inflate methods inflate LayoutResIds.actionLayout through the data
 * binding framework. Subclasses implement setActionViewModel and write the protected field that
 * getActionViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import action.ActionViewModel;
import app.resources.LayoutResIds;

public abstract class ActionLayoutBinding extends ViewDataBinding {

    /**
     * ActionItemBinding fills this with the view found by ViewIds.actionContainer, not with the
     * root view.
     */
    public final LinearLayout rootLayout;

    protected ActionViewModel actionViewModel;


    protected ActionLayoutBinding(Object obj, View root, int fieldId, LinearLayout rootLayout) {
        super(obj, root, fieldId);
        this.rootLayout = rootLayout;
    }



    @NonNull
    public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller passes none.
        return inflate(inflater,parent,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent,
                                             boolean attachToRoot, @Nullable Object obj) {
        // inflateInternal's generic return type is inferred as ActionLayoutBinding.
        return ViewDataBinding.inflateInternal(inflater,LayoutResIds.actionLayout,parent,attachToRoot,obj);
    }


    public abstract void setActionViewModel(@Nullable ActionViewModel actionViewModel);
    public ActionViewModel getActionViewModel() { return actionViewModel; }
}
