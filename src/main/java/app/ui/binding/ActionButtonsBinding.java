/*
 * Declares the view binding for the action buttons layout. It exposes two buttons, an icon and two
 * text views as final fields, and holds an ApiErrorViewModel state that a concrete subclass
 * receives through setActionState. Callers get an instance from either inflate overload, which
 * inflates the layout resource and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.errors.ApiErrorViewModel;
import res.LayoutIds;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    /**
     * Holds the state passed to setActionState for the subclass to read. It is null until
     * something assigns it.
     */
    protected ApiErrorViewModel actionState;

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setActionState(ApiErrorViewModel state);

    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default component as the
     * binding component.
     */
    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActionButtonsBinding) inflateInternal(inflater, LayoutIds.actionButtons, root, attachToRoot, component);
    }
}
