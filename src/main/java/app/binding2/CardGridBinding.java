/*
 * Abstract binding for the card grid layout: it holds three CardViews and an ImageView handed in
 * by a concrete subclass. Its inflate methods cast whatever binding the data-binding runtime
 * creates for DimenIds.cardGridLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;

public abstract class CardGridBinding extends ViewDataBinding  {

    public final CardView cardOne;

    public final CardView cardThree;

    public final CardView cardTwo;

    public final ImageView icon;

    /**
     * Subclasses pass views already pulled out of the inflated hierarchy. _localFieldCount is the
     * number of observables the subclass may register.
     */
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, CardView cardTwo, CardView cardThree, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.icon = icon;
    }

    public static CardGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflateInternal(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardGridBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // The cast only holds if the runtime maps DimenIds.cardGridLayout to a CardGridBinding
        // subclass; otherwise a ClassCastException is thrown.
        return (CardGridBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.cardGridLayout, parent, attachToRoot, component);
    }
}
