/*
 * Declares the abstract data-binding class for the authentication form layout. It holds final
 * references to the form's two buttons, the text input and its layout, the scroll container, the
 * toolbar and two text views, all passed in by a concrete subclass's constructor, and it keeps the
 * bound LoginViewModel. Callers get an instance through inflate, which inflates the layout
 * resource DimenIds.authForm and casts the resulting binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.config5.DimenIds;
import app.login3.LoginViewModel;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ScrollView scrollContainer;
    public final Toolbar toolbar;
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    /**
     * Set by the concrete subclass's setViewModel; this class itself never writes it.
     */
    protected LoginViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its final field. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields by it.
     */
    protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton,
                                   Button secondaryButton, TextInputEditText inputField, TextInputLayout inputLayout,
                                   ScrollView scrollContainer, Toolbar toolbar, TextView titleTextView,
                                   TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

    /**
     * Always inflates with the default binding component.
     */
    public static AuthFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout DimenIds.authForm yields a subclass of this class; any other
     * binding type throws ClassCastException here.
     */
    public static AuthFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AuthFormBinding) ViewDataBinding.inflateInternal(inflater, DimenIds.authForm, root, attachToRoot, component);
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
