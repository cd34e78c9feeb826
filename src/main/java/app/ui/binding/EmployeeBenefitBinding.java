/*
 * Gives typed access to the icon and root layout of the employee benefit layout and keeps the
 * benefit bound to it. Instances come from the inflate methods; a subclass implements setBenefit,
 * and getBenefit returns whatever was last stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;

public abstract class EmployeeBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until a benefit is set; getBenefit returns it unchanged.
   */
  protected EmployeeBenefit benefit;

  protected EmployeeBenefitBinding(Object _boundComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rootLayout) {
    super(_boundComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setBenefit(@Nullable EmployeeBenefit benefit);

  @Nullable
  public EmployeeBenefit getBenefit() {
    return benefit;
  }

  @NonNull
  public static EmployeeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the employee benefit layout and casts the binding the library returns to this type.
   */
  @NonNull
  public static EmployeeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((EmployeeBenefitBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.employeeBenefit, root, attachToRoot, component));
  }
}
