package app.daldevel.ui

import android.content.Context
import app.ui2.R
import com.garveno.backendlibrary.models.daldevel.ColorPalette
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import kotlin.comparisons.compareValues
import org.joda.time.DateTime

/**
 * Reads date, name and colour from the Operation subtypes, since Refund, Transaction and Expense
 * keep them in differently named fields.
 */
object OperationUtils {
    @JvmField
    val instance = this

    /**
     * Only Transaction and Expense have a label. A Refund, another subtype or null gives an empty
     * string.
     */
    fun getTypeLabel(context: Context, operation: Operation?): String {
        return when (operation) {
            is Transaction -> context.getString(R.string.operation_type_transaction)
            is Expense -> context.getString(R.string.operation_type_expense)
            else -> ""
        }
    }

    fun getColorPalette(operation: Operation?): ColorPalette? {
        return when (operation) {
            is Refund -> operation.benefitShort?.colorPalette
            is Transaction -> operation.benefitShort?.colorPalette
            is Expense -> operation.benefit?.colorPalette
            else -> null
        }
    }

    /**
     * Expense uses spentAt where the others use date. mergeOperations and the comparator repeat
     * this mapping, so a new subtype needs adding in all three.
     */
    fun getDate2(operation: Operation?): DateTime? {
        return when (operation) {
            is Refund -> operation.date
            is Transaction -> operation.date
            is Expense -> operation.spentAt
            else -> null
        }
    }

    fun getMerchantName(operation: Operation?): String {
        return when (operation) {
            is Refund -> operation.merchantName ?: ""
            is Transaction -> operation.merchantName ?: ""
            is Expense -> operation.name ?: ""
            else -> ""
        }
    }

    /**
     * Whenever a filter branch runs, every element of employeeWalletOrders must be an
     * EmployeeWalletOrder, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun mergeOperations(
        transactions: List<Operation>,
        employeeWalletOrders: List<Any>,
        afterLast: Boolean,
        beforeFirst: Boolean
    ): List<Any> {
        // Wallet orders are kept only when credited relative to the first and last operation dates
        val orders = if (transactions.isEmpty() && afterLast) {
            // With no operations and afterLast, every order is kept, whatever beforeFirst is.
            employeeWalletOrders
        } else {
            val operations = mutableListOf<DateTime?>()
            transactions.forEach {
                when(it) {
                    is Transaction -> operations.add(it.date)
                    is Refund -> operations.add(it.date)
                    is Expense -> operations.add(it.spentAt)
                    else -> {}
                }
            }
            // These are the first and last non-null dates in list order, not the earliest and
            // latest, so the caller's ordering decides them.
            val first: DateTime? = operations.filterNotNull().firstOrNull()
            val last: DateTime? = operations.filterNotNull().lastOrNull()
            if (afterLast && beforeFirst) {
                employeeWalletOrders
            } else if (afterLast) {
                // An order with no creditedAt is dropped. If no operation had a date, last is null
                // and Joda compares against the current time.
                employeeWalletOrders.filter { (it as EmployeeWalletOrder).creditedAt?.isAfter(last) == true  }
            } else if (beforeFirst) {
                employeeWalletOrders.filter { (it as EmployeeWalletOrder).creditedAt?.isBefore(first) == true  }
            } else {
                employeeWalletOrders.filter { (it as EmployeeWalletOrder).creditedAt?.isBefore(first) == true && it.creditedAt?.isAfter(last) == true  }
            }
        }

        val ops = mutableListOf<Any>()
        ops.addAll(transactions)
        ops.addAll(orders)
        // sortWith is stable, so on equal dates transactions stay ahead of orders.
        if (ops.size > 1) ops.sortWith(OperationDateComparator())
        return ops.toList()
    }

    // Orders operations by date, newest first
    class OperationDateComparator : java.util.Comparator<Any> {
        /**
         * o2's date is compared with o1's, which reverses the order. compareValues ranks null
         * lowest, so undated or unknown items go last.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            var first: DateTime? = null
            var second: DateTime? = null
            when (o2) {
                is Transaction -> first = o2.date
                is Refund -> first = o2.date
                is Expense -> first = o2.spentAt
                is EmployeeWalletOrder -> first = o2.creditedAt
                else -> {}
            }
            when (o1) {
                is Transaction -> second = o1.date
                is Refund -> second = o1.date
                is Expense -> second = o1.spentAt
                is EmployeeWalletOrder -> second = o1.creditedAt
                else -> {}
            }
            return compareValues(first, second)
        }
    }
}
