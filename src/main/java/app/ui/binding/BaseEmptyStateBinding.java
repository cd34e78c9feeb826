/*
 * Declares the typed view holder for the empty_state layout. It holds five final view references
 * that the constructor sets once, plus a ContextClickHandler model. Concrete subclasses store that
 * model through setViewModel, and getViewModel reads it back. Callers get an instance through
 * inflate: the three-argument form supplies the default binding component, and the four-argument
 * form inflates the layout through ViewDataBinding.inflateInternal and casts the result.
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

import com.garveno.paymentcardmodule.fragment.paymentcard.emptystate.ContextClickHandler;

public abstract class BaseEmptyStateBinding extends ViewDataBinding {

    /**
     * EmptyStateBinding.setViewModel stores the model here, and getViewModel returns it unchanged,
     * including null.
     */
    protected ContextClickHandler mViewModel;

    public final Button button;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    protected BaseEmptyStateBinding(Object bindingComponent, View view, int localFieldCount,
                                    Button button, ImageView imageView, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    public static BaseEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload passes DataBindingUtil.getDefaultComponent() on when delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for empty_state is not a
        // BaseEmptyStateBinding.
        return (BaseEmptyStateBinding) ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.empty_state, root, attachToRoot, component);
    }

    public abstract void setViewModel(ContextClickHandler viewModel);

    public ContextClickHandler getViewModel() {
        return mViewModel;
    }

}
