/*
 * Hands the drawable to the data binding library's background adapter and adds nothing of its own.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

/** Binding adapter for a view's background. */
public final class BackgroundAdapters {
    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
