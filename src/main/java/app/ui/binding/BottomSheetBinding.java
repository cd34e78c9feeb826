/*
 * Declares the typed view holder for the wallet_order_bottom_sheet layout. It exposes a
 * CoordinatorLayout, the sheet's content LinearLayout, a drag handle, an icon and eleven
 * TextViews, each assigned once in the constructor as a final public field. The
 * WalletOrderInfoViewModel sits in the protected mViewModel and is set through the abstract
 * setViewModel; WalletOrderBottomSheetBinding implements it by marking the binding dirty. inflate
 * resolves the layout through ViewDataBinding.inflateInternal, and the short overload fills in the
 * default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import app.wallet2.WalletOrderInfoViewModel;

public abstract class BottomSheetBinding extends ViewDataBinding {

    /**
     * WalletOrderBottomSheetBinding.setViewModel assigns this field before flagging a rebind, and
     * its executeBindings copies it into a local once per pass.
     */
    protected WalletOrderInfoViewModel mViewModel;

    /**
     * WalletOrderBottomSheetBinding fills this from slot 20 of its bindings array, the slot its id
     * table gives order_root.
     */
    public final CoordinatorLayout root;
    public final LinearLayout bottomSheetContent;
    public final BottomSheetDragHandleView dragHandle;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView referenceText;
    public final TextView noteText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView actionText;
    /**
     * Receives views the subclass has already resolved from its bindings array. The superclass
     * constructor takes only the component, the root view and the number of observed local fields.
     */
    protected BottomSheetBinding(Object bindingComponent, View view, int localFieldCount,
                                 CoordinatorLayout root
            , LinearLayout bottomSheetContent, BottomSheetDragHandleView dragHandle, ImageView icon, TextView titleText, TextView subtitleText,
                                 TextView amountText, TextView dateText, TextView statusText, TextView referenceText, TextView noteText,
                                 TextView footerText, TextView labelText, TextView valueText, TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.bottomSheetContent = bottomSheetContent;
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload calls DataBindingUtil.getDefaultComponent() and passes the result on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for wallet_order_bottom_sheet
        // is of another type.
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.wallet_order_bottom_sheet, root, attachToRoot, component);
    }

    public abstract void setViewModel(WalletOrderInfoViewModel viewModel);
}
