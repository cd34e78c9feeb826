/*
 * Adapts a CompletionListener so that each completion sends the fixed d_2.f_2 action to the
 * handler.
 */
package customersheet.ui

import com.stripe.android.customersheet.d_2
import listeners.CompletionListener

internal class ViewActionCallbacks(
    private val viewActionHandler: (d_2) -> Unit
) : CompletionListener {
    override fun onComplete() {
        viewActionHandler(d_2.f_2)
    }
}
