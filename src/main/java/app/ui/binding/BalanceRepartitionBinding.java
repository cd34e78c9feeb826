/*
 * Holds typed references to the views of the balance repartition layout and to the view model
 * bound to them, so screens can reach each view without looking it up. The static inflate methods
 * have the data-binding library inflate that layout and cast the result to this type. A subclass
 * supplies setViewModel and pushes the values into the views. The constructor hands each view in
 * once, and the final fields never change after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import app.balanceinfo.BalanceInfoViewModel;

import com.garveno.yoopiescustomview.balancerepartition.BalanceRepartitionView;

public abstract class BalanceRepartitionBinding extends ViewDataBinding {
  @NonNull
  public final BalanceRepartitionView balanceRepartitionView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View participationDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView summaryText;

  /**
   * Holds the last model passed to setViewModel and stays null until one is set; the
   * implementation reads it both when binding and when handling a click.
   */
  protected BalanceInfoViewModel viewModel;

  /**
   * Each view argument is stored as is in its matching final field. The base constructor receives
   * the bound component, the root view and the number of observable fields the subclass watches.
   */
  protected BalanceRepartitionBinding(Object _boundComponent, View _root, int _localFieldCount,
      BalanceRepartitionView balanceRepartitionView, CoordinatorLayout coordinatorLayout,
      LinearLayout contentLayout, TextView titleText, View participationDivider, View divider,
      Toolbar toolbar, TextView detailText, TextView amountText, TextView dateText,
      TextView noteText, TextView statusText, TextView headerText, TextView totalText,
      TextView balanceText, TextView summaryText) {
    super(_boundComponent, _root, _localFieldCount);
    this.balanceRepartitionView = balanceRepartitionView;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.participationDivider = participationDivider;
    this.divider = divider;
    this.toolbar = toolbar;
    this.detailText = detailText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.headerText = headerText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.summaryText = summaryText;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted; the bound values then
   * become nulls, zeros and false.
   */
  public abstract void setViewModel(@Nullable BalanceInfoViewModel viewModel);

  /**
   * Both accessors are aliases: the top divider is the participation divider, and the bottom one
   * is the plain divider.
   */
  public View getDividerTop() { return participationDivider; }
  public View getDividerBottom() { return divider; }

  @NonNull
  public static BalanceRepartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the balance repartition layout, attaching it to root when asked, and casts the
   * binding the library returns to this type.
   */
  @NonNull
  public static BalanceRepartitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((BalanceRepartitionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.balanceRepartition, root, attachToRoot, component));
  }
}
