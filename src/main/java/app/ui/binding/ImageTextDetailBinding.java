package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.q_2;

import adapters.TextAdapter;

/**
 * Binds only the inherited text to label. O() sets bit 2, which mask 3 in q() always matches.
 */
public class ImageTextDetailBinding extends ImageTextBinding {

    private static final q_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.ViewIds.detail_image, 2);
    }
    private final ConstraintLayout container;

    private long mDirtyFlags = -1L;

    public ImageTextDetailBinding(f_2 component, View view) {
        // 3 covers bindings slots 0 to 2.
        this(component, view, q_2.d0(component, view, 3, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 2L;
        }
        q0();
    }

    @Override
    protected boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void q() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // text is read once per pass. A null is passed to TextAdapter as is.
        String textGet = text;

        if ((dirtyFlags & 3L) != 0L) {


            TextAdapter.setText(this.label, textGet);
        }
    }

    private ImageTextDetailBinding(f_2 component, View view, Object[] bindings) {
        super(component, view, 0
                , (ImageView) bindings[2], (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        L0(view);
        O();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
