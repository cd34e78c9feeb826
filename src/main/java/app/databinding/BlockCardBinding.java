/*
 * Declares the binding type for the block-card layout. It holds the toolbar view and a
 * BlockCardObservable view model, and its static inflate methods build an instance from
 * LayoutResIds.blockCard. Subclasses supply setViewModel, and getViewModel returns the protected
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutResIds;

import com.garveno.paymentcardaccountmodule.fragment.blockcard.BlockCardObservable;

/**
 * Binding Abstract class
 */
public abstract class BlockCardBinding extends ViewDataBinding {

    protected BlockCardBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;

    protected BlockCardObservable viewModel;

    public static BlockCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BlockCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // expects that binding to be a BlockCardBinding.
        return (BlockCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.blockCard, root, attachToRoot, component
        );
    }

    public abstract void setViewModel(BlockCardObservable viewModel);
    public BlockCardObservable getViewModel() { return viewModel; }
}
