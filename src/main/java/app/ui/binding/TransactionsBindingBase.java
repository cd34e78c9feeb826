/*
 * Abstract binding type for R.layout.fragment_debt_transaction that exposes one FrameLayout. It
 * holds the TransactionsObservable that a subclass stores through setViewModel.
 * TransactionsBinding fills the frame from the view it maps by R.id.appBarLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garveno.paymentcardmodule.fragment.debt.transactions.TransactionsObservable;

import res.R;

public abstract class TransactionsBindingBase extends androidx.databinding.ViewDataBinding {

    public final FrameLayout rootLayout;
    /**
     * Holds null until setViewModel runs; TransactionsBinding reads it when binding the adapter
     * and when handling a click.
     */
    protected TransactionsObservable viewModel;

    protected TransactionsBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * TransactionsBinding's implementation registers the model for change events, stores it here
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TransactionsObservable viewModel);

    @NonNull
    public static TransactionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, and inflation runs with it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TransactionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException unless R.layout.fragment_debt_transaction inflates to a subclass of this
        // type.
        return (TransactionsBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_debt_transaction, root, attachToRoot, component);
    }
}
