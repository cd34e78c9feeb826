package com.garveno.paymentcardmodule.views.recompute

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import app.ui.binding.EmployeeBenefitBinding
import app.ui.binding.RadioRowBinding

class RecomputeBalancesSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Holds the last balance reported as chosen; writing it from outside neither rebuilds nor
     * checks any button, since only currentBalanceId decides which button starts checked.
     */
    var selectedBalanceId: String? = null
    private var currentBalanceId: String? = null

    companion object {
        @JvmStatic
        fun setBenefits(
            view: RecomputeBalancesSelectorView,
            benefits: List<EmployeeBenefit>?
        ) {
            // A null list is ignored, so the view keeps the benefits it already had rather than
            // being cleared.
            if (benefits != null) {
                view.setBenefits(benefits)
            }
        }

        @JvmStatic
        fun setApplicableBalances(view: RecomputeBalancesSelectorView, applicableBalances: List<String>?) {
            if (applicableBalances != null) {
                view.setApplicableBalances(applicableBalances)
            }
        }

        @JvmStatic
        fun setDefaultSelectionValue(view: RecomputeBalancesSelectorView, selectedBalanceId: String?) {
            view.selectedBalanceId = selectedBalanceId
        }

        @JvmStatic
        fun setApplicableBalances(view: RecomputeBalancesSelectorView, currentBalanceId: String?) {
            if (currentBalanceId != null) {
                view.setCurrentBalanceIdUsed(currentBalanceId)
            }
        }
    }

    private var benefits: List<EmployeeBenefit> = emptyList()

    /**
     * Every setter stores its value and rebuilds the whole tree, so the three inputs can arrive in
     * any order and the last call always reflects all of them.
     */
    fun setBenefits(benefits: List<EmployeeBenefit>) {
        this.benefits = benefits
        rebuildViews()
    }

    private var applicableBalances: List<String> = emptyList()

    fun setApplicableBalances(applicableBalances: List<String>) {
        this.applicableBalances = applicableBalances
        rebuildViews()
    }

    fun setCurrentBalanceIdUsed(balanceId: String) {
        currentBalanceId = balanceId
        rebuildViews()
    }

    var onBalanceSelectedListener: ((String?) -> Unit)? = null

    // Shows only benefits holding at least one applicable balance, listing those balances in the applicable order.
    private fun rebuildViews() {
        // Old rows are dropped first so repeated rebuilds do not stack duplicate benefit sections.
        removeAllViews()
        benefits.forEach { benefit ->
            if (applicableBalances.size > 1 &&
                benefit.balances?.any { balance -> applicableBalances.any { it == balance?.balanceId } } == true
            ) {
                // Rows follow applicableBalances order and skip IDs the benefit lacks: with
                // applicable ["a","b","c"] and benefit balances [c, x, a], the rows are a then c.
                applicableBalances
                    .mapNotNull { balanceId ->
                        benefit.balances?.find { it?.balanceId == balanceId }
                    }
                    .also { balances ->
                        val binding = EmployeeBenefitBinding.inflate(LayoutInflater.from(context), this, false)
                        binding.benefit = benefit
                        balances.forEach { balance ->
                            RadioRowBinding.inflate(LayoutInflater.from(context), this, false)
                                .also { radioButtonBinding ->
                                    radioButtonBinding.selectionButton.also { radioButton ->
                                        radioButton.text = balance.name
                                        // The listener is attached before isChecked is set, so
                                        // during a rebuild the button for currentBalanceId fires
                                        // onBalanceRadioChecked and the outside listener hears
                                        // about that balance.
                                        radioButton.setOnCheckedChangeListener { compoundButton, selected ->
                                            onBalanceRadioChecked(radioButton, balance, compoundButton, selected)
                                        }
                                        radioButton.isChecked = balance.balanceId == currentBalanceId
                                        // The title line appears only on the row matching the
                                        // current balance.
                                        radioButtonBinding.titleText.visibility = if (balance.balanceId == currentBalanceId) View.VISIBLE else View.GONE
                                    }
                                }
                                .also { binding.rootLayout.addView(it.root) }
                        }
                        addView(binding.root)
                    }
            }

        }
    }

    private var selectedButton: RadioButton? = null
    /**
     * Takes the button, its balance and the new checked state, and records a choice only when the
     * button turns on.
     */
    private fun onBalanceRadioChecked(
        radioButton: RadioButton,
        balance: EmployeeBalanceInterface,
        _compoundButton: CompoundButton,
        selected: Boolean
    ) {
        // Unchecking a button calls back with selected false, which does nothing here.
        if (selected) {
            // Clearing the previous button keeps a single choice across all benefit sections.
            selectedButton?.isChecked = false
            selectedButton = radioButton
            selectedBalanceId = balance.balanceId
            onBalanceSelectedListener?.invoke(balance.balanceId)
        }
    }
}
