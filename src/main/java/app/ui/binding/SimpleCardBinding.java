/*
 * Abstract base for the simple card layout. It holds a BenefitDetailViewModel presenter and the
 * card, icon, title and subtitle views. BenefitDetailBinding2 is one implementation and fills
 * these fields from slots 5, 4, 2 and 1 of its bindings array.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.benefits3.BenefitDetailViewModel;

public abstract class SimpleCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set by the subclass's setPresenter and read there on every rebind and click.
   */
  protected BenefitDetailViewModel mPresenter;
  // views
  public final CardView cardContainer;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;

  protected SimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardContainer
      , ImageView iconView
      , TextView titleView
      , TextView subtitleView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Uses the library's default binding component.
   */
  public static SimpleCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload as the
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SimpleCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast throws a ClassCastException if the simple card layout is bound to another binding
    // type.
    return (SimpleCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.simple_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Implementations store the value and schedule a rebind so that the card texts follow the new
   * presenter.
   */
  public abstract void setPresenter(BenefitDetailViewModel presenter);

  public BenefitDetailViewModel getPresenter() {
    return mPresenter;
  }
}
