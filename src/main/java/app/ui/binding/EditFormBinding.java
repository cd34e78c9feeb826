/*
 * Abstract binding for an add-expense-information form. Its views are three text inputs, four text
 * input layouts, a scroll view, a toolbar and two text views, and the form's
 * AddExpenseInformationViewModel is its one bound variable. Subclasses supply setState. Callers
 * reach the views through the public fields or getEtExpenseName and obtain an instance through
 * inflate, which loads LayoutIds.EDIT_FORM and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.expense.addinfo.AddExpenseInformationViewModel;
import app.res.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding extends ViewDataBinding {

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final ScrollView scrollView;

    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final TextInputLayout thirdLayout;

    public final TextInputLayout fourthLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Stays null until a subclass's setState assigns it.
     */
    protected AddExpenseInformationViewModel state;

    /**
     * Takes the views in the order the subclass resolves them and stores each reference unchanged;
     * localFieldCount goes to ViewDataBinding.
     */
    protected EditFormBinding(Object bindingComponent, View root,
            int localFieldCount, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputEditText thirdInput,
            ScrollView scrollView, TextInputLayout firstLayout, TextInputLayout secondLayout,
            TextInputLayout thirdLayout, TextInputLayout fourthLayout,
            Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.scrollView = scrollView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setState(AddExpenseInformationViewModel state);
    /**
     * Returns the same object as the public firstInput field.
     */
    public TextInputEditText getEtExpenseName() { return firstInput; }


    @NonNull
    public static EditFormBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is fetched and used. The overload below receives the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditFormBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // The cast throws ClassCastException if the binding registered for LayoutIds.EDIT_FORM
        // does not extend this class.
        return (EditFormBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.EDIT_FORM,
                root,
                attachToRoot,
                component
        );
    }
}
