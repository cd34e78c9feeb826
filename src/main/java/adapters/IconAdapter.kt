package adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui2.ViewUtils

/** The icon adapter the card detail binding calls: the drawable, set as ViewUtils sets it. */
object IconAdapter {

    @JvmStatic
    fun setIcon(imageView: ImageView, icon: Drawable?) = ViewUtils.setDrawable(imageView, icon)
}
