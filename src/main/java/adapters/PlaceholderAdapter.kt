package adapters

import android.widget.ImageView
import app.ui2.ViewUtils

/** The placeholder adapter the card detail binding calls: the image at the URL, with the placeholder until it loads. */
object PlaceholderAdapter {

    @JvmStatic
    fun setPlaceholder(imageView: ImageView, url: String?) = ViewUtils.loadImageWithPlaceholder(imageView, url)
}
