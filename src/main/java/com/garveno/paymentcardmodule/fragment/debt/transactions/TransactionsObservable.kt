/*
 * Holds the adapter for a charge list. Incoming charges are sorted by operation date before they
 * reach the adapter, and close clicks are passed on to the owner.
 */
package com.garveno.paymentcardmodule.fragment.debt.transactions

import androidx.databinding.BaseObservable
import app.adapters.ChargesAdapter
import app.daldevel.ui.OperationUtils
import com.garveno.backendlibrary.models.daldevel.Charge

class TransactionsObservable(
    private val contract: TransactionsContract
) : BaseObservable() {

    interface TransactionsContract {
        fun onClose()
    }

    // newest operations first
    class ChargeDateComparator : Comparator<Charge> {
        /**
         * The arguments are swapped to reverse the order, and a null date sorts last.
         */
        override fun compare(c1: Charge?, c2: Charge?): Int {
            val d1 = OperationUtils.getDate2(c1?.operation)
            val d2 = OperationUtils.getDate2(c2?.operation)
            return compareValues(d2, d1)
        }
    }

    val chargesAdapter = ChargesAdapter()

    fun onCloseClicked() {
        contract.onClose()
    }

    fun setCharges(charges: List<Charge>) {
        // sortedWith leaves the caller's list untouched and is stable, so charges with equal dates
        // keep their input order.
        chargesAdapter.setCharges(charges.sortedWith(ChargeDateComparator()))
    }
}
