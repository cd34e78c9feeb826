/*
 * Adapts a ResultListener to a view-action handler: each card brand result is wrapped with d_2.g_2
 * and passed to the handler.
 */
package customersheet.ui

import com.stripe.android.customersheet.d_2
import listeners.ResultListener
import payments.CardBrand

internal class ViewActionBrandHandler(
    private val viewActionHandler: (d_2) -> Unit
) : ResultListener {
    override fun onResult(brand: CardBrand) {
        viewActionHandler(d_2.g_2(brand))
    }
}
