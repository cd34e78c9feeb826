package app.ui.adapters;

import android.content.res.ColorStateList;

import androidx.databinding.adapters.Converters;

/** Binding conversion of a color to a color state list; no color gives none. */
public final class ColorAdapters {
    public static ColorStateList toColorStateList(Integer color) {
        return color == null ? null : Converters.convertColorToColorStateList(color);
    }
}
