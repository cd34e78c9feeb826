/*
 * Base type for the dialog-buttons layout. It exposes two buttons, an icon and two text views as
 * final fields and keeps one bindable CardCongratulationViewModel. Inflation goes through
 * ViewDataBinding.inflateInternal with LayoutResIds.dialogButtons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import congratulation.CardCongratulationViewModel;
import app.resources.LayoutResIds;

/**
 * Holds the views of the dialog-buttons layout and the bound CardCongratulationViewModel. The subclass
 * supplies setViewModel, click handling and the binding pass.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The subclass reads this field at click time and during each binding pass, so replacing it
     * changes both.
     */
    @Bindable
    protected CardCongratulationViewModel mViewModel;

    /**
     * DialogButtonsBindingImpl passes 1 here: a single LiveData slot, for the success state.
     */
    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, Button secondButton, ImageView iconView, TextView titleView,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable CardCongratulationViewModel viewModel);

    /**
     * Convenience overload that fills in DataBindingUtil's default component and defers to the
     * four-argument version.
     */
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false gives the inflated view layout params from the
     * parent without adding it.
     */
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogButtonsBinding>inflateInternal(inflater, LayoutResIds.dialogButtons, root, attachToRoot, component);
    }
}
