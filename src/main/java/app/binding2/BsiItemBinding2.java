/*
 * Declares the data-binding contract for a list item that has an icon, an arrow, a title and a
 * subtitle, plus one BsiItem variable that subclasses bind through setItem. The static inflate
 * overloads build the layout identified by DimenIds.bsiItem through
 * ViewDataBinding.inflateInternal. The three-argument form delegates to the four-argument one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config5.DimenIds;
import com.garveno.worklifeandroid.fragments.bsi.BsiItem;

public abstract class BsiItemBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final ImageView arrowImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Returned by getItem; it stays null until a subclass assigns it.
   */
  protected BsiItem mItem;

  protected BsiItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout rootLayout, ImageView arrowImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(BsiItem item);

  public BsiItem getItem() {
    return mItem;
  }

  public static BsiItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // This form always passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BsiItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding created for this layout id extends this class; if it does not,
    // a ClassCastException is thrown here.
    return (BsiItemBinding2)ViewDataBinding.inflateInternal(inflater, DimenIds.bsiItem, root, attachToRoot, component);
  }
}
