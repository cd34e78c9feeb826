/*
 * Gives the card list item's nine views to code that fills them directly. The constructor finds
 * each view by its id through sViewsWithIds and requests one rebind. That rebind, like every later
 * one, only clears dirtyFlags, because the binding observes no fields and takes no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;

/**
 * Binding of item_card_list: the views CardListAdapter reads, found by id, and the variables it sets.
 */
public class CardBinding extends ViewDataBinding {
    /**
     * Slots 1 to 9 here are the indices the private constructor casts from; mapBindings fills an
     * array of 10, one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardContainer, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.cardBackground, 4);
        sViewsWithIds.put(R.id.iconView, 5);
        sViewsWithIds.put(R.id.swornIllustration, 6);
        sViewsWithIds.put(R.id.trackingIllustration, 7);
        sViewsWithIds.put(R.id.activationIllustration, 8);
        sViewsWithIds.put(R.id.clickArea, 9);
    }

    public final ConstraintLayout cardContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View cardBackground;
    public final ImageView iconView;
    public final View swornIllustration;
    public final View trackingIllustration;
    public final View activationIllustration;
    public final ConstraintLayout clickArea;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 1 until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is registered, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0);
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.cardBackground = (View) bindings[4];
        this.iconView = (ImageView) bindings[5];
        this.swornIllustration = (View) bindings[6];
        this.trackingIllustration = (View) bindings[7];
        this.activationIllustration = (View) bindings[8];
        this.clickArea = (ConstraintLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable through the generic API has no
        // effect here.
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
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings has run.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        // No parent: the view gets no layout parameters from a root and stays detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflated with attachToRoot false and then added by hand, so root only lends layout
        // parameters during inflation; attachToRoot true with a null root throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_card_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new CardBinding(bindingComponent, view);
    }
}
