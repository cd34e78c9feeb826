package utils;

import com.garveno.daldevel.android.R;

/** Drawables that the code names, bound to the app's resources. */
public final class DrawableResources {
    public static final int getDrawable = R.drawable.get_drawable;

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
