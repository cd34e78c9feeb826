/*
 * Abstract binding for an expense-details layout with two icons and six text views, bound to one
 * ExpenseItem that getDetails exposes. The constructor stores each view twice, once under a public
 * name and once under a protected alias. Both fields then point to the same view object, so a
 * change made through one shows through the other. inflate loads LayoutIds.DETAILS and casts the
 * result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.transaction.ExpenseItem;

public abstract class DetailsBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView noteText;

    protected ExpenseItem details;

    // The same views and view model under the names the row's binding uses
    protected final ImageView iconLeft;
    protected final ImageView iconRight;
    protected final TextView nameText;
    protected final TextView subTitleText;
    protected final TextView textAmount;
    protected final TextView textDate;
    protected final TextView textStatus;
    protected final TextView textTitle;
    protected ExpenseItem itemViewModel;

    protected DetailsBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView leftIcon, ImageView rightIcon,
            TextView titleText, TextView subtitleText, TextView amountText, TextView dateText,
            TextView statusText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        // The aliases pair by position, not by name. For example, textTitle receives noteText and
        // nameText receives titleText, so code using the aliases must follow this mapping.
        this.iconLeft = leftIcon;
        this.iconRight = rightIcon;
        this.nameText = titleText;
        this.subTitleText = subtitleText;
        this.textAmount = amountText;
        this.textDate = dateText;
        this.textStatus = statusText;
        this.textTitle = noteText;
    }

    public abstract void setDetails(ExpenseItem details);

    public ExpenseItem getDetails() {
        // Returns whatever a subclass's setDetails stored, or null before any details are set.
        return details;
    }


    @NonNull
    public static DetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component is fetched and used. The overload below receives the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // A ClassCastException is thrown here if the binding registered for LayoutIds.DETAILS does
        // not extend this class.
        return (DetailsBinding) ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.DETAILS,
                root,
                attachToRoot,
                component
        );
    }
}
