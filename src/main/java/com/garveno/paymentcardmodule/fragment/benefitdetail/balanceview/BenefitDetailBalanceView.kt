/*
 * Shows one balance of a benefit as a row with a name, an amount or a countdown, and two icons.
 * The constructor inflates the row into this layout and fills it in a single pass: it looks up the
 * balance by id, picks the text for the second line, wires the click, then tints the icons and
 * sets whether they show. Clicks are passed to the caller's listener as the selected balance id.
 */
package com.garveno.paymentcardmodule.fragment.benefitdetail.balanceview

import ResIds.LayoutIds
import ResIds.PluralRes

import app.feature.checks.MoneyFormatter
import app.ui.binding.IconRowBinding

import benefit.BenefitDisplayHelper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.garveno.backendlibrary.models.daldevel.EmployeeAllowanceBalance
import com.garveno.backendlibrary.models.daldevel.EmployeeBalanceInterface
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Days

class BenefitDetailBalanceView(
  context: Context, employeeBenefit: EmployeeBenefit, balanceId: String, color: Int, contract: BalanceSelectionListener
) : LinearLayout(context) {
  private val binding: IconRowBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context), LayoutIds.benefitDetailBalanceView, this, true
  )

  init {
    // A null balances list or no matching id leaves ebi null, so the name is blank and only the
    // benefit's main balance can supply an amount.
    val ebi = employeeBenefit.balances?.firstOrNull { it?.balanceId == balanceId }

    binding.firstText.text = ebi?.name ?: ""

    binding.secondText.text = if (ebi is EmployeeAllowanceBalance && ebi.started != true) {
      // Allowance not started yet: show the number of days until its start date
      val daysToStartDate = Days.daysBetween(DateTime.now(), ebi.startDate).days + 1
      binding.secondText.context.resources
          .getQuantityString(PluralRes.daysRemaining, daysToStartDate, daysToStartDate)

    } else {
      // The main balance's rule-limited amount wins over the matched balance's own amount, which
      // is used only when that value or the main balance is null.
      val amount = employeeBenefit.mainBalance?.ruleLimitedAmount ?: ebi?.balance?.amount
      MoneyFormatter.formatMoney(amount, Locale.getDefault())
    }

    binding.root.setOnClickListener { onBalanceClicked(ebi, contract, it) }

    // mutate() gives this icon its own drawable state, so the tint does not spread to other views
    // sharing that drawable.
    binding.secondIcon.drawable.mutate().setTint(color)

    // Both icons are hidden only when the benefit has a wallet balance and lacks wallet-and-limit
    // balances; every other case sets both visible explicitly.
    if (!BenefitDisplayHelper.hasWalletAndLimitBalances(employeeBenefit) && BenefitDisplayHelper.hasWalletBalance(employeeBenefit)) {
      binding.secondIcon.visibility = GONE
      binding.firstIcon.visibility = GONE
    } else {
      binding.secondIcon.visibility = VISIBLE
      binding.firstIcon.visibility = VISIBLE
    }
  }

  private fun onBalanceClicked(ebi: EmployeeBalanceInterface?, contract: BalanceSelectionListener, view: View) {
    // With no matched balance or a null id the click does nothing.
    ebi?.balanceId?.let { contract.onBalanceSelected(it) }
  }

  interface BalanceSelectionListener {
    fun onBalanceSelected(balanceId: String)
  }
}
