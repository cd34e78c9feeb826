/*
 * Exposes the typed view handles and TransactionPresenter slot for the card_summary layout, and
 * inflates that layout. The views arrive fully resolved through the constructor and stay fixed.
 * Storing a presenter goes through the abstract setViewModel that a subclass implements.
 * getViewModel reads back mViewModel, which is null until a presenter is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.R;
import app.transaction.TransactionPresenter;

public abstract class CardSummaryBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ImageView logoView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView totalText;
    public final TextView statusText;
    public final TextView noteText;
    // variables
    protected TransactionPresenter mViewModel;

    /**
     * Argument order must match field order. The six TextViews are adjacent, so swapping two of
     * them still compiles but wires the wrong handles.
     */
    protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ImageView iconView
            , android.widget.ImageView logoView
            , android.widget.TextView labelText
            , android.widget.TextView valueText
            , android.widget.TextView dateText
            , android.widget.TextView totalText
            , android.widget.TextView statusText
            , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.logoView = logoView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public abstract void setViewModel(TransactionPresenter viewModel);

    /**
     * Returns the protected field directly, so it reflects only what a subclass's setViewModel has
     * stored.
     */
    public TransactionPresenter getViewModel() {
        return mViewModel;
    }

    public static CardSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding made for R.layout.card_summary is not a
        // CardSummaryBinding.
        return (CardSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_summary, root, attachToRoot, bindingComponent);
    }

}
