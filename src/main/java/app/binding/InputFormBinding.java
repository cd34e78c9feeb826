/*
 * Typed handles to the input form layout's views and its account edit view model, with inflate
 * helpers that build the binding from LayoutIds.inputForm. InputFormBindingImpl passes the views
 * to the constructor and implements setViewModel. The stored view model both feeds the views and
 * receives the text typed into inputText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import account.edit.AccountEditViewModel;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.LayoutIds;

public abstract class InputFormBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Edited text flows from this field back into the view model through the subclass's two-way
     * listener.
     */
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Null until setViewModel runs; until then, clicks and text edits are not forwarded anywhere.
     */
    protected AccountEditViewModel viewModel;

    /**
     * The parameter order differs from the field order: rootLayout comes after the input views,
     * and the subclass call follows this signature, not the field list.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, TextInputEditText inputText, TextInputLayout inputLayout, ConstraintLayout rootLayout, ScrollView scrollView, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Same as the four-argument form, with the default binding component.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws ClassCastException if LayoutIds.inputForm maps to another binding type.
     */
    public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InputFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.inputForm, root, attachToRoot, component);
    }

    public abstract void setViewModel(AccountEditViewModel viewModel);

    public AccountEditViewModel getViewModel() {
        return viewModel;
    }
}
