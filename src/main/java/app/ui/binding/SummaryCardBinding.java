/*
 * Holds the card, icon, spacer, label and subtitle views of the summaryCard layout for subclasses,
 * which hand them in already cast. It provides inflate methods for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class SummaryCardBinding extends ViewDataBinding {

  public final CardView card;

  public final ImageView icon;

  public final Space spacer;

  public final TextView label;

  public final TextView subtitle;

  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView icon, Space spacer, TextView label, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.spacer = spacer;
    this.label = label;
    this.subtitle = subtitle;
  }

  /**
   * Same as the four-argument inflate with the default binding component.
   */
  public static SummaryCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SummaryCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutIds.summaryCard under root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout with the given component.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.summaryCard, root, attachToRoot, component);
  }
}
