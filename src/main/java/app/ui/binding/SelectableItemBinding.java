/*
 * Abstract binding for the selectable item layout. It carries two presenters, a
 * SwornStatementViewModel for selection and a BenefitDetailViewModel for the item, and exposes the
 * check box, card, row layout and spacer views. Inflation goes through inflateInternal with the
 * selectable item layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.benefit.BenefitDetailViewModel;
import app.onboarding2.SwornStatementViewModel;

public abstract class SelectableItemBinding extends androidx.databinding.ViewDataBinding {
  protected SwornStatementViewModel mSelectionPresenter;
  /**
   * This BenefitDetailViewModel comes from app.benefit, a different class from the app.benefits3
   * type of the same name used by SimpleCardBinding.
   */
  protected BenefitDetailViewModel mItemPresenter;
  // views
  public final CheckBox checkBox;
  public final CardView cardContainer;
  public final ConstraintLayout rowLayout;
  public final Space spacer;

  /**
   * Stores the four views in the order given; a subclass must pass them from its bindings array in
   * this same order.
   */
  protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkBox
      , CardView cardContainer
      , ConstraintLayout rowLayout
      , Space spacer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cardContainer = cardContainer;
    this.rowLayout = rowLayout;
    this.spacer = spacer;
  }

  /**
   * Uses the library's default binding component.
   */
  public static SelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload as the
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SelectableItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast throws a ClassCastException if the selectable item layout is bound to some other
    // binding type.
    return (SelectableItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.selectable_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Implementations are expected to store the value in mItemPresenter, which getItemPresenter
   * returns.
   */
  public abstract void setItemPresenter(BenefitDetailViewModel itemPresenter);

  public BenefitDetailViewModel getItemPresenter() {
    return mItemPresenter;
  }

  public abstract void setSelectionPresenter(SwornStatementViewModel selectionPresenter);

  public SwornStatementViewModel getSelectionPresenter() {
    return mSelectionPresenter;
  }
}
