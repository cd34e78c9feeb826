/*
 * Abstract binding for the employee benefit card. It exposes the card, three icons and two text
 * views, and keeps the bound EmployeeBenefit in a protected field for the subclass. It inflates
 * DimenIds.employeeBenefitLayout through the data-binding runtime and casts the result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import app.config5.DimenIds;

public abstract class EmployeeBenefitBinding extends ViewDataBinding  {

    public final CardView card;

    public final ImageView iconMiddle;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Written only through setBenefit; it is null before the first call.
     */
    protected EmployeeBenefit benefit;

    /**
     * Views are passed in this order: card, start icon, middle icon, end icon, title, value.
     * _localFieldCount reserves the subclass's observable slots.
     */
    protected EmployeeBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView iconStart, ImageView iconMiddle, ImageView iconEnd, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.iconStart = iconStart;
        this.iconMiddle = iconMiddle;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Each implementation decides whether a new benefit also schedules a rebind.
     */
    public abstract void setBenefit(EmployeeBenefit benefit);

    public static EmployeeBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflateInternal(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmployeeBenefitBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the runtime's binding for this layout id is not an
        // EmployeeBenefitBinding.
        return (EmployeeBenefitBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.employeeBenefitLayout, parent, attachToRoot, component);
    }
}
