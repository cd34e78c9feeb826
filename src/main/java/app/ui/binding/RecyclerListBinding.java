/*
 * Abstract base for the recycler-list layout binding. It holds a frame, a list and a title view,
 * plus a bindable ExpensePresetViewModel handler whose setter a subclass implements. The inflate
 * methods create the binding for the recyclerList layout and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import expense.preset.picker.ExpensePresetViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    /**
     * Set by the subclass's setHandler; in the shown subclass, storing it triggers no rebind.
     */
    @Bindable
    protected ExpensePresetViewModel handler;

    /**
     * The subclass passes the three views taken from its mapped bindings array.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame, RecyclerView list, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.list = list;
        this.title = title;
    }
    public abstract void setHandler(@Nullable ExpensePresetViewModel handler);
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The other overload then receives the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the recyclerList layout to produce a RecyclerListBinding.
        return (RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.recyclerList, root, attachToRoot, bindingComponent);
    }
}
