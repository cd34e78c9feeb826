/*
 * Exposes the views of the cards-with-toolbar layout as final fields: four cards, a toolbar and
 * ten text views, plus a slot for a SummaryViewModel. Callers get an instance through either
 * inflate method, which has the data-binding library inflate the layout and cast the result. The
 * concrete subclass decides what setViewModel does with the model.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import app.predicate.SummaryViewModel;

public abstract class CardsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPrimary;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final CardView cardTertiary;

  @NonNull
  public final CardView cardQuaternary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView balanceText;

  /**
   * Set through setViewModel and null until then.
   */
  protected SummaryViewModel viewModel;

  /**
   * Each field is assigned once from the argument in the same position. The subclass passes views
   * taken from its bindings array, so the argument order must match its casts.
   */
  protected CardsToolbarBinding(Object _boundComponent, View _root, int _localFieldCount,
      CardView cardPrimary, CardView cardSecondary, CardView cardTertiary, CardView cardQuaternary,
      Toolbar toolbar, TextView titleText, TextView amountText, TextView dateText,
      TextView statusText, TextView noteText, TextView footerText, TextView valueText,
      TextView totalText, TextView countText, TextView balanceText) {
    super(_boundComponent, _root, _localFieldCount);
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.cardQuaternary = cardQuaternary;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.countText = countText;
    this.balanceText = balanceText;
  }

  /**
   * Implementations decide whether setting the model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @NonNull
  public static CardsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps the library's inflate for this layout id. When root is given and attachToRoot is true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static CardsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((CardsToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardsToolbar, root, attachToRoot, component));
  }
}
