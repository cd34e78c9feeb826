package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.q_2;

/**
 * Binds a layout whose only view is the root LinearLayout. Nothing is bound or observed, so the
 * flags only record a pending full rebind.
 */
public class SimpleLinearBinding extends LinearLayoutBinding {

    private static final q_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SimpleLinearBinding(f_2 component, View view) {
        this(component, view, q_2.d0(component, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean I() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void O() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        q0();
    }

    @Override
    protected boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void q() {
        synchronized (this) {
            // No views are updated. Clearing the flags makes I() return false until O() sets bit 1
            // again.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Slot 0 of the bindings array is the root. O() runs last, after the tag is cleared.
     */
    private SimpleLinearBinding(f_2 component, View view, Object[] bindings) {
        super(component, view, 0
                , (LinearLayout) bindings[0]);
        this.linearLayout.setTag(null);
        L0(view);
        O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
