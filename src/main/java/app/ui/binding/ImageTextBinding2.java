package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

/**
 * Base for the icon-and-label layout inflated from LayoutIds.dateLabel.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final ImageView icon;
  public final TextView titleText;

    /**
     * @param bindingComponent the binding component.
     * @param root             the root view.
     * @param localFieldCount  the number of observed local fields.
     * @param icon             the image view.
     * @param titleText        the label text.
     */
  protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

    /**
     * Same as the four-argument overload with the default binding component.
     */
    public static ImageTextBinding2 inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    public static ImageTextBinding2 inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the date label layout is bound by a subclass of this type.
        return (ImageTextBinding2) inflateInternal(inflater, LayoutIds.dateLabel, root, attachToRoot, bindingComponent);
  }
}
