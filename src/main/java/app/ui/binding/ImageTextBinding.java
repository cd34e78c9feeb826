/*
 * Holds the image and label views for image-and-text layouts, assigned once in the constructor. It
 * also keeps a protected text string that ImageTextDetailBinding copies into the label on each
 * pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    protected String text;

    public final ImageView image;
    public final TextView label;

    protected ImageTextBinding(Object bindingComponent, View view, int localFieldCount,
                               ImageView image, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.label = label;
    }

}
