/*
 * Abstract binding for the external service description screen. It exposes an action button, three
 * icons, a content layout and three text views, and keeps the ExternalServiceService view model in
 * a protected field. It inflates DimenIds.externalServiceDescriptionLayout through the
 * data-binding runtime and casts the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garveno.worklifeandroid.fragments.externalServiceDescription.ExternalServiceService;
import app.config5.DimenIds;

public abstract class ExternalServiceDescriptionBinding extends ViewDataBinding  {

    public final Button actionButton;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    /**
     * Passed in by the subclass; separate from any root layout field the subclass keeps itself.
     */
    public final ConstraintLayout rootLayout;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Written through setViewModel and may be null. With a null model, a binding pass has no
     * values to read.
     */
    protected ExternalServiceService viewModel;

    /**
     * Views arrive in the order the subclass extracts them. _localFieldCount is how many
     * observables the subclass may watch.
     */
    protected ExternalServiceDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ConstraintLayout rootLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView titleView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(ExternalServiceService viewModel);

    public static ExternalServiceDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflateInternal(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExternalServiceDescriptionBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the runtime's binding for this layout id is not an
        // ExternalServiceDescriptionBinding.
        return (ExternalServiceDescriptionBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.externalServiceDescriptionLayout, parent, attachToRoot, component);
    }
}
