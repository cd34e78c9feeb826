/*
 * Ties the blocked-card layout's confirm button to a click handler through the data binding
 * library. The constructor takes the button from the mapped views, makes one click listener and
 * marks everything dirty. setHandler stores the handler and asks for a rebind, and executeBindings
 * attaches the listener. A click ends in onClick, which reads the handler field at that moment and
 * calls confirm on it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import callback.ClickDispatcher;
import com.garveno.paymentcardaccountmodule.fragment.blockcard.blocked.BlockedCardClickHandler;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of fragment_blocked_daldevel_card: the views BlockedDaldevelCardFragment reads, found by id, and the variables it sets.
 */
public class BlockedWorklifeCardBinding extends ViewDataBinding implements ClickDispatcher.ClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    protected Object handler;
    private final Button confirmButton;
    private final View.OnClickListener confirmClick;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to bit 1, the only bit
     * used; zero means nothing is left to rebind.
     */
    private long dirtyFlags = -1L;

    public BlockedWorklifeCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BlockedWorklifeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        confirmButton = (Button) bindings[1];
        confirmButton.setTag(null);
        setRootTag(root);
        // Made once and reused by every executeBindings; this binding is its listener and 1 is its
        // source id.
        confirmClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    public void setHandler(Object handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 is shared by everything, so any change reruns all of executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    public Object getHandler() {
        return handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((Object) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (the 0 passed to super), nothing here reacts to field changes.
        return false;
    }

    /** The layout binds only the confirm button's click to the handler. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Set on each rebind whatever the flags say, even with no handler; a null handler only
        // makes clicks do nothing.
        confirmButton.setOnClickListener(confirmClick);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read at click time, so a new one works before the next rebind; it must be
        // a BlockedCardClickHandler for the cast to succeed.
        if (handler != null) {
            ((BlockedCardClickHandler) handler).confirm();
        }
    }

    public static BlockedWorklifeCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BlockedWorklifeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BlockedWorklifeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated unattached so the root can still supply layout params; root must be non-null
        // when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_blocked_daldevel_card, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new BlockedWorklifeCardBinding(bindingComponent, view);
    }
}
