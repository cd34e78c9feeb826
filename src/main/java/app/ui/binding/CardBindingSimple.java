/*
 * Binds a card layout that holds three icons and two text views and declares no variables. The
 * constructor finds the views and hands them to IconRowBinding. Each rebind only clears the
 * pending flag. setVariable and onFieldChange reject every input, so once the first pass has run,
 * only invalidateAll can mark the binding dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CardBindingSimple  extends IconRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five view ids to slots 1 to 5 of the array that mapBindings returns; slot 0 holds
     * the root CardView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.firstIcon, 1);
        sViewsWithIds.put(ViewIds.secondIcon, 2);
        sViewsWithIds.put(ViewIds.titleText, 3);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
        sViewsWithIds.put(ViewIds.endIcon, 5);
    }

    private final CardView cardView1;


    /**
     * The single pending bit is -1 until the constructor's invalidateAll sets it to 1.
     * executeBindings resets it to 0, and hasPendingBindings reports that state.
     */
    private long dirtyFlags = -1L;

    public CardBindingSimple(DataBindingComponent em_components, View root) {
        this(em_components, root, ViewDataBinding.mapBindings(em_components, root, 6, sIncludes, sViewsWithIds));
    }

    private CardBindingSimple(DataBindingComponent em_components2, View root, Object[] bindings2) {
        // The 0 tells the base class there are no observed local fields, which matches
        // onFieldChange always returning false.
        super(em_components2, root, 0
                , (ImageView) bindings2[1]
                , (ImageView) bindings2[2]
        , (ImageView) bindings2[5]
        , (TextView) bindings2[3]
        , (TextView) bindings2[4]
        );
        this.cardView1 = (CardView) bindings2[0];
        this.cardView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
