/*
 * Declares the views and the item view-model slot for the option-list layout and leaves the
 * binding to a subclass. Both inflate methods end in inflateInternal with the optionList layout id
 * and cast the result to this type. The view fields are final and set once through the protected
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.LayoutIds;
import options.ItemViewModel;

public abstract class OptionListBaseBinding extends ViewDataBinding {

    public final LinearLayout optionLayoutA;
    public final LinearLayout optionLayoutB;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final TextView label;

    /**
     * Set by the subclass's setViewModel, which also registers it for change notifications. It
     * stays null until then.
     */
    protected ItemViewModel viewModel;

    protected OptionListBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout optionLayoutA, LinearLayout optionLayoutB, View divider1, View divider2, View divider3, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.optionLayoutA = optionLayoutA;
        this.optionLayoutB = optionLayoutB;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.label = label;
    }

    /**
     * Implementations store the model, register it and schedule a rebind.
     */
    public abstract void setViewModel(ItemViewModel itemViewModel);

    public static OptionListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OptionListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OptionListBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.optionList, root, attachToRoot, component);
    }
}
