package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.q_2;

/**
 * Like SimpleLinearBinding but over LinearBinding. Nothing is bound, so q() only clears the flags.
 */
public class LinearDetailBinding extends LinearBinding {

    private static final q_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LinearDetailBinding(f_2 component, View view) {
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
        // No views are updated. Clearing the flags makes I() return false until O() sets bit 1
        // again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private LinearDetailBinding(f_2 component, View view, Object[] bindings) {
        super(component, view, 0
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        L0(view);
        O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
