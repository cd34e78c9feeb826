/*
 * Declares the common shape of the action-item binding: it holds the TriggerViewModel handler and
 * the container LinearLayout. Its inflate methods load the DimenIds.actionItem layout through
 * inflateInternal and cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.events.TriggerViewModel;
import app.config5.DimenIds;

public abstract class ActionItemBinding extends ViewDataBinding {

    protected TriggerViewModel actionHandler;
    public final LinearLayout container;

    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout action_container
        ) {
        // Passes the local-field count on to ViewDataBinding; the button subclass passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = action_container;
    }

    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActionItemBinding)inflateInternal(inflater, DimenIds.actionItem, root, attachToRoot, bindingComponent);
    }

    public abstract void setActionHandler(TriggerViewModel ActionHandler);

    public TriggerViewModel getActionHandler() {
        return actionHandler;
    }
}
