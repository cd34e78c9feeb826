/*
 * Runs a form screen for entering expense details, bound to AddExpenseInformationViewModel through
 * EditFormBinding. The fragment observes the view model's events. It answers each one by opening a
 * dialog (a start-date picker, an end-month picker or a preset picker) or by navigating to another
 * destination with the event's value. Every preset choice, whether it comes from the picker
 * dialog, the listener interface or the "result_other_requested" fragment result, goes through
 * selectPreset, which resets the view model before applying the preset. The form is loaded with
 * loadExpense in onCreateView, and presets are loaded in onViewCreated only when both the employee
 * id and the benefit id are present.
 */
package com.garveno.paymentcardmodule.fragment.expense.information.recurring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import analytics.events.AddExpenseFormEvent
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.ExpensePreset
import com.garveno.backendlibrary.models.daldevel.ExpensePresetType
import com.garveno.backendlibrary.models.daldevel.SubscriptionSource
import com.garveno.corelibrary.tools.NotNullBlocks
import app.ui.binding.EditFormBinding
import app.ui.dialogs2.ValidationDialog
import app.expense.addinfo.AddExpenseInformationFragmentArgs
import app.expense.addinfo.AddExpenseInformationViewModel
import com.google.firebase.remoteconfig.remoteConfig as remoteFlags
import ui.helpers.UiUtils
import app.daldevel.ui.MonthPickerDialog
import org.joda.time.YearMonth
import app.expenses.DatePickers
import com.google.firebase.Firebase as Platform
import expense.preset.picker.ExpensePresetPickerFragment
import res.MenuResources
import res.StringRes
import res.ViewIds
import analytics.ScreenView
import app.ui2.DrawableIds
import app.ui2.FocusUtils.moveFocusInDirection

class AddExpenseInformationFragment : NavigationFragment(), ExpensePresetPickerFragment.PresetSelectionListener {
    private val screenView: ScreenView = AddExpenseFormEvent()
    override val viewModel: AddExpenseInformationViewModel by viewModels()
    private val args : AddExpenseInformationFragmentArgs by navArgs()

    private lateinit var binding : EditFormBinding

    override val screen: ScreenView? get() = screenView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it exists before any child can deliver the
        // result, and the result bundle is ignored.
        setFragmentResultListener("result_other_requested") { _: String, _: Bundle ->
            val preset = ExpensePreset(
                "",
                requireContext().getString(StringRes.otherExpense),
                null,
                null,
                ExpensePresetType.UNKNOWN,
                Money(0.0, ""),
                0,
                null,
                emptyList()
            )
            // The placeholder has a non-empty localized name and an id other than "default", so
            // the general branch of selectPreset also copies that name into the expense name
            // field.
            selectPreset(preset)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditFormBinding.inflate(inflater, container, false)
        binding.setState(viewModel)
        // With the view lifecycle as owner, the layout's LiveData bindings update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers use viewLifecycleOwner so they are removed in onDestroyView and are not
        // stacked when the view is recreated. A null context skips the dialog.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            context?.let {
                // The keyboard is hidden and the name field loses focus before the picker opens,
                // so the keyboard does not stay over the dialog.
                UiUtils.hideKeyboard(it, binding.etExpenseName)
                binding.etExpenseName.clearFocus()
                DatePickers.showDatePicker(
                    it,
                    viewModel.startDate.value,
                    viewModel::setStartDate
                )
            }
        }
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            context?.let {
                UiUtils.hideKeyboard(it, binding.etExpenseName)
                binding.etExpenseName.clearFocus()
                // The selectable months run from next month to eleven months ahead. For example,
                // opened in March, the picker offers April through February of the following year.
                MonthPickerDialog.show(
                    it,
                    viewModel.endDate.value,
                    YearMonth.now().plusMonths(1),
                    YearMonth.now().plusMonths(11)
                ) { month ->
                    // The end date is the last day of the picked month
                    viewModel.setEndDate(month.toLocalDate(1).dayOfMonth().withMaximumValue())
                }
            }
        }

        // If presets have not loaded yet (null), no picker is shown. The new dialog gets its own
        // listener rather than relying on this fragment's interface implementation.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            viewModel.presets.value?.let {
                val fragment = ExpensePresetPickerFragment(it)
                fragment.listener = object : ExpensePresetPickerFragment.PresetSelectionListener {
                    override fun onPresetSelected(selectedPreset: ExpensePreset) {
                        selectPreset(selectedPreset)
                    }
                }
                fragment.show(childFragmentManager, "")
            }
        }

        // Each of these three events carries the value passed straight into the matching
        // navigation action.
        viewModel.balanceChoiceEvent.observe(viewLifecycleOwner) {
            moveFocusInDirection(
                findNavController(),
                AddExpenseInformationFragmentDirections.actionToBalanceChoice(it))
        }
        viewModel.simpleSaveEvent.observe(viewLifecycleOwner) {
            moveFocusInDirection(
                findNavController(),
                AddExpenseInformationFragmentDirections.actionToSimpleSave(it))
        }
        viewModel.recurringSaveEvent.observe(viewLifecycleOwner) {
            moveFocusInDirection(
                findNavController(),
                AddExpenseInformationFragmentDirections.actionToRecurringSave(it))
        }
        viewModel.expenseCreatedEvent.observe(viewLifecycleOwner){
            // Navigation happens only when expenseInfo is loaded and has a benefit. It sends the
            // original navigation argument, the pair's first value and the id of the pair's second
            // value.
            viewModel.expenseInfo.value?.let { info->
                if (info.benefit != null) {
                    moveFocusInDirection(
                        findNavController(),
                        AddExpenseInformationFragmentDirections.actionToExpenseCreated(
                            args.expenseInfo,
                            it.first, it.second.id
                        )
                    )
                }
            }

        }
        // This runs on every view creation, including a return from the back stack, so the form is
        // reloaded from the navigation argument each time.
        viewModel.loadExpense(args.expenseInfo)
        return binding.root
    }

    override fun onPresetSelected(preset: ExpensePreset) = selectPreset(preset)

    private fun selectPreset(preset: ExpensePreset?) {
        // The remote flag is read on every selection, so a changed config value applies to the
        // next choice.
        val isIdfmEnabled = Platform.remoteFlags.getBoolean("idfm_enabled")
        if(isIdfmEnabled && preset?.subscriptionSource == SubscriptionSource.IDFM){
            viewModel.reset()
            viewModel.applyPreset(preset)
        }else{
            viewModel.reset()
            // This is read after reset(), so it reflects whatever selectedPreset holds once
            // reset() has run.
            val currentPreset = viewModel.selectedPreset.value
            // Only take over the preset name when the current or the new preset has one
            val hasName = (currentPreset != null && currentPreset.name.isNotEmpty()) || !preset?.name.isNullOrEmpty()
            // A preset whose id is "default" never overwrites the name, even when it has one.
            if (hasName && "default" != preset?.id) {
                viewModel.setExpenseName(preset?.name ?: "")
            }
            viewModel.setSelectedPreset(preset)
        }
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden when the screen stops. A detached fragment with a null activity
        // skips this.
        activity?.let {
            UiUtils.hideKeyboardFromActivity(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(DrawableIds.navigationIcon)
        // Passing a null openable layout means no drawer is involved. The fallback returns false
        // when up navigation cannot go anywhere.
        binding.toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        binding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the close item is handled. Closing goes through a confirmation dialog, and
                // navigation happens only in its callback. The item counts as consumed even when
                // the context is null.
                if(menuItem.itemId == ViewIds.closeItem) {
                    context?.let {
                        ValidationDialog.showValidationDialog(it){
                            moveFocusInDirection(
                                this@AddExpenseInformationFragment.findNavController(),
                                AddExpenseInformationFragmentDirections.actionClose()
                            )
                        }
                    }
                    return true
                }
                return false
            }
            override fun onCreateMenu(menuItem: Menu, menuInflater: MenuInflater) {
                // The menu is cleared before inflating so a repeated call does not add duplicate
                // items.
                menuItem.clear()
                menuInflater.inflate(MenuResources.addExpenseMenu, menuItem)
            }

        })
        // Both ids are read once here rather than observed, so presets load only if both are
        // already non-null when the view is created.
        NotNullBlocks.ifAllNotNull(viewModel.employeeId.value, viewModel.benefit.value?.id) { eId, bId ->
            viewModel.loadPresets(requireContext(), eId, bId)
        }
    }

    companion object{

    }
}
