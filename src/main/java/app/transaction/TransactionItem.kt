/*
 * Binds a transaction row. The amount, merchant and days-left title come from the transaction,
 * icons come from BenefitDisplayHelper, and clicks go to the contract.
 */
package app.transaction

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import app.feature.checks.MoneyFormatter
import app.list.BindingAdapter
import app.daldevel.ui.BenefitDisplayHelper
import app.daldevel.ui.DaysLeftFormatter
import com.garveno.backendlibrary.models.daldevel.Transaction
import java.util.Locale

class TransactionItem(
    private val contract: TransactionContract
) : BindingAdapter.ItemViewModel() {

    private val observableState = ObservableField<Any?>()

    /**
     * A minus and a space precede the amount formatted for the default locale.
     */
    fun formatAmount(transaction: Transaction) = "- ${MoneyFormatter.formatMoney(transaction.amount, Locale.getDefault())}"

    fun getTitle(context: Context, transaction: Transaction): String {
        // The title is the days-left label, not the merchant name, which has its own getter.
        return DaysLeftFormatter.getDaysLeftLabel(context, transaction)
    }

    /**
     * The large and small icons come from two different helper calls on the same transaction, and
     * null is passed through to them.
     */
    fun getIcon(context: Context, transaction: Transaction?): Drawable? = BenefitDisplayHelper.getLargeOperationIcon(context, transaction)

    fun getIconAlt(context: Context, transaction: Transaction?): Drawable? = BenefitDisplayHelper.getOperationIcon(context, transaction)

    fun getObservableState(): ObservableField<Any?> = observableState

    fun getMerchantName(transaction: Transaction) = transaction.merchantName

    fun onItemClick(transaction: Transaction) {
        contract.onTransactionClick(transaction)
    }

    interface TransactionContract {
        fun onTransactionClick(transaction: Transaction)
    }
}
