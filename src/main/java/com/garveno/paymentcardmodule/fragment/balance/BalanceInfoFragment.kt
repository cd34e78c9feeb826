/*
 * Shows the limits of one employee benefit as rows, and moves to the loader screen when the view
 * model emits a close event. The balance is selected from the navigation args in onCreate, before
 * any view exists. The benefit is requested in onViewCreated. Each benefitLiveData emission
 * rebuilds the content layout from scratch, with one BalanceLimitView per limit and dividers
 * between them.
 */
package com.garveno.paymentcardmodule.fragment.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.balanceinfo.BalanceInfoFragmentArgs
import app.balanceinfo.BalanceInfoViewModel
import app.loading.ui.NavigationFragment
import app.ui.binding.BalanceRepartitionBinding
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import analytics.events.BalanceDetailEvent
import app.feature.checks.MoneyFormatter
import ui.helpers.UiUtils
import tracking.TrackingScreen
import app.ui2.ColorRes
import common.navigateSafely as navigateTo
import java.util.Locale

class BalanceInfoFragment : NavigationFragment() {

    override val screen: TrackingScreen = BalanceDetailEvent()
    override val viewModel: BalanceInfoViewModel by viewModels()
    private val args: BalanceInfoFragmentArgs by navArgs()
    private lateinit var binding: BalanceRepartitionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sits in onCreate, so recreating only the view does not select the balance again.
        viewModel.selectBalance(args.balanceId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BalanceRepartitionBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // No drawer is attached, and the fallback listener returns false, so navigating up is left
        // unhandled when the graph has no parent destination.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // If the profile, company, employee or id is missing, no benefit is requested here.
        LoggedUserManager.getMeProfile()?.currentCompany?.employee?.id?.let { employeeId ->
            viewModel.loadBenefit(employeeId, args.employeeBenefitId)
        }

        viewModel.benefitLiveData.observe(viewLifecycleOwner) { employeeBenefit: EmployeeBenefit? ->
            if (employeeBenefit?.limits?.isEmpty() == true) {
                binding.contentLayout.visibility = View.GONE
                binding.dividerBottom.visibility = View.GONE
                binding.dividerTop.visibility = View.GONE
                return@observe
            }
            binding.contentLayout.visibility = View.VISIBLE
            binding.dividerBottom.visibility = View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE

            // Clearing first stops repeated emissions from stacking old rows under new ones.
            binding.contentLayout.removeAllViews()
            employeeBenefit?.limits?.forEachIndexed { index, limit ->
                val amount = limit?.balance?.amount ?: employeeBenefit.mainBalance?.ruleLimitedAmount
                // Every row is labelled with the benefit name, not a per-limit name.
                binding.contentLayout.addView(
                    BalanceLimitView(
                        requireContext(), employeeBenefit.name ?: "",
                        "${MoneyFormatter.formatMoney(amount, Locale.getDefault())} / " + MoneyFormatter.formatMoney(
                            limit?.maxFundedAmount, Locale.getDefault()
                        )
                    )
                )

                // Divider between limits, not after the last one
                if (index < (employeeBenefit.limits?.size
                        ?: 0) - 1
                ) {
                    // With three limits, dividers follow rows 0 and 1 only.
                    val dividerView = View(requireContext())
                    val dividerHeight = UiUtils.dpToPx(requireContext(), 1)
                    val dividerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dividerHeight)
                    dividerView.layoutParams = dividerParams
                    dividerView.setBackgroundColor(resources.getColor(ColorRes.divider))
                    binding.contentLayout.addView(dividerView)
                }
            }
        }

        // Every close event triggers this navigation to the loader.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateTo(BalanceDirections.createAction())
        }
    }

}
