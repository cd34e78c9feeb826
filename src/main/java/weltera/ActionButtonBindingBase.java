/*
 * Abstract base holding the action-button layout's bound views, which are the title text, the icon
 * image and the button. It also holds the five protected values that the concrete binding reads in
 * executeBindings.
 */
package weltera;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBindingBase extends ViewDataBinding {
  public final Button actionButton;
  public final ImageView iconView;
  protected Drawable mIconDrawable;
  protected Boolean mIsButtonEnabled;
  protected Boolean mIsButtonVisible;
  protected String mSubtitle;
  protected String mTitle;
  public final TextView titleView;

  protected ActionButtonBindingBase(Object obj, View view, int i, TextView textView, ImageView imageView, Button button) {
    super(obj, view, i);
    this.titleView = textView;
    this.iconView = imageView;
    this.actionButton = button;
  }
}
