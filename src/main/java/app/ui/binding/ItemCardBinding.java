/*
 * Holds the image and three text views of the item card layout, plus a TransactionItem presenter
 * variable that subclasses bind. The static inflate overloads create a binding of this type from
 * that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResIds;
import app.transaction.TransactionItem;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    // variables
    protected TransactionItem presenter;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView , TextView titleView , TextView subtitleView , TextView valueView ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
    /**
     * Implementations decide whether a new presenter also triggers a rebind.
     */
    public abstract void setPresenter(TransactionItem presenter);

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The returned binding must be an ItemCardBinding subclass, or the cast throws.
        return (ItemCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.itemCard, root, attachToRoot, bindingComponent);
    }
}
