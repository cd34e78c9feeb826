/*
 * Declares the binding for the card details form used when adding an expense. It exposes a button,
 * a card, two text inputs, an input layout, a toolbar and four text views as final fields, and
 * holds an AddExpenseViewModel that subclasses receive through setViewModel. Instances come from
 * the inflate overloads, which inflate the card details layout and cast the result. getViewModel
 * and getDescriptionInput are plain accessors over the stored state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.expense.add.AddExpenseViewModel;
import res.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardDetailsBinding2 extends ViewDataBinding {

    /**
     * Null until setViewModel assigns it. getViewModel returns it as it is, so callers must handle
     * null.
     */
    protected AddExpenseViewModel vm;

    public final Button primaryButton;
    public final CardView cardView;
    public final TextInputEditText nameInput;
    public final TextInputEditText categoryInput;
    public final TextInputLayout nameLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView actionText;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views in exactly this order.
     */
    protected CardDetailsBinding2(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final Button primaryButton,
            final CardView cardView,
            final TextInputEditText nameInput,
            final TextInputEditText categoryInput,
            final TextInputLayout nameLayout,
            final Toolbar toolbar,
            final TextView titleText,
            final TextView subtitleText,
            final TextView hintText,
            final TextView actionText) {

        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.categoryInput = categoryInput;
        this.nameLayout = nameLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }


    /**
     * This overload has no binding component argument and delegates with the default component.
     */
    public static CardDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passes the component to inflateInternal along with the card details layout id. attachToRoot
     * decides whether the inflated layout is added to root.
     */
    public static CardDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CardDetailsBinding2) inflateInternal(inflater, LayoutIds.cardDetails, root, attachToRoot, component);
    }

    public abstract void setViewModel(AddExpenseViewModel expenseViewModel);
    public AddExpenseViewModel getViewModel() { return vm; }
    /**
     * Returns the same categoryInput view under another name; there is no separate description
     * field.
     */
    public TextInputEditText getDescriptionInput() { return categoryInput; }
}
