/*
 * Lists the non-limit balances of a benefit and reports which one the user picks. submitBalances
 * replaces the whole list each time. Each view holder binds its balance and sets itself as the
 * binding's selector, so the layout's onSelect call reaches the adapter's listener.
 */
package com.garveno.paymentcardmodule.fragment.expense.balanceselector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface
import com.garveno.backendlibrary.models.daldevel.EmployeeLimitBalance
import app.ui.binding.BalanceSelectorBinding

class BalanceSelectorAdapter : RecyclerView.Adapter<BalanceSelectorAdapter.BalanceViewHolder>() {

    /**
     * The adapter's only copy of the items; it is rebuilt in full on each submit.
     */
    private val balances = mutableListOf<EmployeeBalanceInterface>()
    /**
     * While this is null, selections are ignored.
     */
    var listener: BalanceSelectorListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BalanceViewHolder(BalanceSelectorBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        holder.bind(balances[position])
    }

    override fun getItemCount() = balances.size

    fun submitBalances(newBalances: List<EmployeeBalanceInterface>) {
        balances.clear()
        // Limit balances are not listed
        val gratuityList = newBalances.filterNot { it is EmployeeLimitBalance }
        balances.addAll(gratuityList)
        // ALLOW lets the RecyclerView restore saved scroll state now that the balances are in
        // place.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        // The list was rebuilt without diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    inner class BalanceViewHolder(private val binding: BalanceSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.selector = this
        }

        /**
         * A balance with a null id cannot be selected.
         */
        fun onSelect(balanceId: String?) {
            if (balanceId != null) listener?.onBalanceSelected(balanceId)
        }

        fun bind(balance: EmployeeBalanceInterface) {
            binding.setBalance(balance)
        }

    }

    interface BalanceSelectorListener {
        fun onBalanceSelected(balanceId: String)
    }
}
