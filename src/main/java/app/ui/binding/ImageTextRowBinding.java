/*
 * Abstract binding base that holds a row's container, icon, title and subtitle views as public
 * final fields, set once by subclasses such as ImageCardBinding through the protected constructor,
 * which forwards the remaining arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView icon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
