/*
 * Declares the binding for a card layout, keeping final references to twelve views: the card,
 * header, content, footer and bottom-divider layouts, and several plain views. It has no bound
 * variable. The constructor hands the component, root and local field count to ViewDataBinding and
 * then stores each view.
 */
package app.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGroupBinding extends ViewDataBinding {
  public final View accentView;

  public final ConstraintLayout bottomDivider;

  public final View borderView;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final View overlayView;

  public final View separatorView;

  public final View shadowView;

  public final View spacerView;

  public final View summaryLayout;

  /**
   * Parameters come in a different order from the fields, so callers must pass views by position
   * in exactly this sequence. Swapping two View arguments would still compile but would wire the
   * wrong view to a field.
   */
  protected CardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accentView, CardView cardView, View borderView, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, View overlayView, ConstraintLayout footerLayout,
      View separatorView, View shadowView, ConstraintLayout bottomDivider, View spacerView,
      View summaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentView = accentView;
    this.bottomDivider = bottomDivider;
    this.borderView = borderView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.overlayView = overlayView;
    this.separatorView = separatorView;
    this.shadowView = shadowView;
    this.spacerView = spacerView;
    this.summaryLayout = summaryLayout;
  }
}
