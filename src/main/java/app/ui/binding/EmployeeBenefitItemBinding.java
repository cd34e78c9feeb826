/*
 * Abstract base for the employee benefit item layout. It holds the title and benefit variables and
 * the card, icon, spacer and title views, and it inflates the layout through the data-binding
 * library. Subclasses implement the setters so that storing a value also schedules a rebind; the
 * getters return the last stored value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;

public abstract class EmployeeBenefitItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written only by the subclass setters; both fields start as null until a caller sets them.
   */
  protected String mTitle;
  protected EmployeeBenefit mBenefit;
  // views
  public final CardView cardContainer;
  public final ImageView iconView;
  public final Space spacer;
  public final TextView titleView;

  protected EmployeeBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardContainer
      , ImageView iconView
      , Space spacer
      , TextView titleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconView = iconView;
    this.spacer = spacer;
    this.titleView = titleView;
  }

  /**
   * Convenience overload that uses the library's default binding component.
   */
  public static EmployeeBenefitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload as the
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EmployeeBenefitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast assumes the binding the library creates for this layout is an
    // EmployeeBenefitItemBinding subclass; any other type throws a ClassCastException.
    return (EmployeeBenefitItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.employee_benefit_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Implementations must store the value in mTitle, or getTitle would report a stale value.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setBenefit(EmployeeBenefit benefit);

  public EmployeeBenefit getBenefit() {
    return mBenefit;
  }
}
