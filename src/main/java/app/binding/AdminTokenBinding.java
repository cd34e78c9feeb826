/*
 * Holds typed references to the views of the admin token layout plus one bound variable, and
 * offers static inflate methods that build the binding from that layout. The views are fixed once
 * the constructor runs; only the bound variable changes, through setAdminToken, which
 * AdminTokenBindingImpl implements by storing the value, registering it for change events and
 * scheduling a rebind. Callers inflate first and then set the variable; getAdminToken returns
 * whatever was last set, or null before that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import resources.LayoutIds;

public abstract class AdminTokenBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout tokenContainer;
    public final ConstraintLayout detailsContainer;
    public final ConstraintLayout headerContainer;
    public final ConstraintLayout footerContainer;
    public final ScrollView scrollView;
    public final TextView nameView;
    public final TextView expiryView;
    public final TextView titleLabelView;
    public final TextView expiryLabelView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView usernameView;
    public final TextView idView;
    public final Toolbar toolbar;
    public final TextView statusView;
    /**
     * Bound variable shared with the subclass: written by its setAdminToken and read by its
     * executeBindings and click handling. Null until the first set.
     */
    protected com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding adminToken;

    /**
     * Stores each view reference once. The subclass passes views in exactly this parameter order,
     * picked out of its mapped bindings array, so reordering either side silently swaps views of
     * the same type.
     */
    protected AdminTokenBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ConstraintLayout tokenContainer, ConstraintLayout detailsContainer, ConstraintLayout headerContainer, ConstraintLayout footerContainer, ScrollView scrollView, TextView nameView, TextView expiryView, TextView titleLabelView, TextView expiryLabelView, TextView subtitleView, TextView valueView, TextView usernameView, TextView idView, Toolbar toolbar, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.tokenContainer = tokenContainer;
        this.detailsContainer = detailsContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.scrollView = scrollView;
        this.nameView = nameView;
        this.expiryView = expiryView;
        this.titleLabelView = titleLabelView;
        this.expiryLabelView = expiryLabelView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.usernameView = usernameView;
        this.idView = idView;
        this.toolbar = toolbar;
        this.statusView = statusView;
    }

    /**
     * Same as the four-argument form, with the default binding component.
     */
    public static AdminTokenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout named by LayoutIds.adminToken and casts the result, so that id must map
     * to this binding type or the cast throws ClassCastException.
     */
    public static AdminTokenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdminTokenBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.adminToken, root, attachToRoot, component);
    }

    public abstract void setAdminToken(com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding adminToken);

    public com.garveno.useraccountmodule.fragments.admin.admintoken.AdminTokenBinding getAdminToken() {
        return this.adminToken;
    }
}
