/*
 * Abstract binding base that carries one ScreenViewModel for subclasses such as the balance button
 * binding, which reads it in its click handler. The class adds no views of its own. inflate loads
 * LayoutIds.BASE through ViewDataBinding.inflateInternal and casts the resulting binding to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import expense.price.ui.ScreenViewModel;
import app.res.LayoutIds;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    /**
     * Subclasses read this field directly; it stays null until a subclass's setViewModel assigns
     * it.
     */
    protected ScreenViewModel viewModel;

    protected BaseViewModelBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ScreenViewModel viewModel);


    @NonNull
    public static BaseViewModelBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is fetched and used. The overload below receives the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseViewModelBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // If the binding registered for LayoutIds.BASE does not extend this class, the cast throws
        // ClassCastException.
        return (BaseViewModelBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.BASE,
                root,
                attachToRoot,
                component
        );
    }
}
