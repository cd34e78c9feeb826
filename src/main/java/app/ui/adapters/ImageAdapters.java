/*
 * Hands the drawable to the data binding library's image view adapter. A null drawable clears the
 * image.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** Binding adapter for an image view's drawable. */
public final class ImageAdapters {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
