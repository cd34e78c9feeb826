/*
 * Binds one benefit list item. The constructor maps the inflated views into slots, passes most of
 * them to ChargeItemBaseBinding and keeps the root, icon and action button itself. Setting a
 * BenefitViewModel marks bit 0x1 and asks for a rebind. executeBindings then takes the view
 * model's current benefit, gets its description, button text and icon drawable, and writes them
 * into the icon and the two text views. A click on the action button goes through ClickHandler to
 * onClick, which calls resetProgress. No observables are registered, so only replacing the view
 * model or invalidating everything refreshes the views.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import benefit.dialog.BenefitViewModel;
import resids.ViewIds;
import expense.price.ui.ClickHandler;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;

public class BenefitItemBinding extends ChargeItemBaseBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Maps view ids to their slots (5 to 12) in the 13-entry array built by mapBindings. The
     * constructor casts each slot to the widget type it expects, so a slot number changed here
     * must match the cast there.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.benefitRootLayout,5);
        viewIdMap.put(ViewIds.benefitTertiaryIcon,6);
        viewIdMap.put(ViewIds.benefitQuinaryIcon,7);
        viewIdMap.put(ViewIds.benefitQuaternaryIcon,8);
        viewIdMap.put(ViewIds.benefitSecondaryIcon,9);
        viewIdMap.put(ViewIds.benefitPrimaryIcon,10);
        viewIdMap.put(ViewIds.benefitCard,11);
        viewIdMap.put(ViewIds.benefitSenaryIcon,12);
    }

    // 0x1: view model, 0x2: rebind everything.
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    private final ImageView benefitIcon;
    @NonNull
    private final Button actionButton;

    /**
     * @param bindingComponent The binding components.
     * @param root         The view on which binding needs to be done.
     * */
    public BenefitItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 13 is the slot count and must stay above the highest index the constructor reads, which
        // is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private BenefitItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout)bindings[5]
                , (CardView)bindings[11]
                , (ImageView)bindings[10]
                , (ImageView)bindings[9]
                , (ImageView)bindings[6]
                , (ImageView)bindings[8]
                , (ImageView)bindings[7]
                , (ImageView)bindings[12]
                , (TextView)bindings[3]
                , (TextView)bindings[2]
        );
        // widgets
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.benefitIcon = (ImageView) bindings[1];
        this.benefitIcon.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // root
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them, and 0x2 falls inside both the 0x3 and
            // the 0x2 masks in executeBindings, so the next pass rebinds every view including the
            // click listener.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BenefitViewModel viewModel) {
        // The view model is not registered as an observable, so changes inside it trigger no
        // rebind; only calling this method again does.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the ClickHandler built with id 1. The view id and view arguments are ignored, and
     * a click before any view model is set does nothing.
     */
    @Override
    public final void onClick(int viewId, View view) {
        // ViewModels.
        final BenefitViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.resetProgress();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setViewModel that arrives while
            // the views are being written sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // ViewModels
        final BenefitViewModel viewModel = this.viewModel;

        // fields
        String titleText2 = null;
        String msgText2 = null;
        Drawable iconDrawable = null;

        // Benefit
        EmployeeBenefit benefit = null;

        // Either bit recomputes the values. With a null view model all three stay null, so the
        // icon and both texts are cleared. Example: setViewModel sets only 0x1, and 0x1 & 0x3 is
        // nonzero, so this block runs while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                benefit = viewModel.getBenefit();
            }

            // Initialize computed member variables.
            if (viewModel != null) {
                titleText2 = viewModel.getDescription(getRoot().getContext(), benefit);
                msgText2 = viewModel.getButtonText(getRoot().getContext(), benefit);
                iconDrawable = viewModel.getIconDrawable(getRoot().getContext(), benefit);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Initialize widgets.
            ImageViewBindingAdapter.setImageDrawable(benefitIcon, iconDrawable);
            TextViewBindingAdapter.setText(titleText, titleText2);
            TextViewBindingAdapter.setText(subtitleText, msgText2);
        }

        // The listener object never changes, so it is attached only on a full rebind and not on
        // every view model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Initialize widgets.
            actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((BenefitViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
