/*
 * Runs a form for adding an expense that is built on AddExpenseViewModel through data binding.
 * onCreate gives the view model the expenseInfo from the navigation arguments, and onCreateView
 * inflates the binding, registers the view-model observers and masks the description input. The
 * observers open a date picker, route API errors, submit the form and navigate once an expense is
 * created. Submission reads nameField, dateField and expenseInfo from the view model, removes the
 * mask's spaces and calls createExpense. The toolbar close item asks for confirmation before it
 * navigates to the default action.
 */
package com.garveno.paymentcardmodule.fragment.expense.information.recurring.navigo.form

import analytics.events.AddExpenseIdfmEvent
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.network.errors.exceptions.InternalErrorException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidDataException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidPassErrorException
import com.garveno.backendlibrary.network.errors.exceptions.InvalidSourceErrorException
import com.garveno.backendlibrary.network.errors.exceptions.ProviderApiErrorException
import com.garveno.backendlibrary.network.errors.exceptions.RequestTimeoutException
import com.garveno.backendlibrary.network.errors.exceptions.SubscriptionAlreadyExistsException
import com.garveno.corelibrary.tools.NotNullBlocks
import com.garveno.yoopiescustomview.customnotification.CustomNotificationView
import app.ui.binding.CardDetailsBinding2
import ui.dialogs.BirthDatePickerDialog
import app.ui.dialogs2.ValidationDialog
import app.expense.add.AddExpenseNavigoFragmentArgs as AddExpenseFragmentArgs
import app.expense.add.AddExpenseViewModel
import app.format.MaskTextWatcher
import app.ui2.FocusUtils
import notifications.NotificationPresenter
import org.joda.time.DateTime
import org.joda.time.LocalDate
import resources.MenuResources
import resources.StringRes
import resources.ViewIds
import analytics.ScreenView

internal class AddExpenseNavigoFragment :
    NavigationFragment() {
        /**
         * Made once per fragment instance and exposed through screen.
         */
        private val formTracker: ScreenView = AddExpenseIdfmEvent()

    override val screen: ScreenView
        get() = formTracker

    override val viewModel: AddExpenseViewModel by viewModels()
    private lateinit var binding: CardDetailsBinding2
    private val args: AddExpenseFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, not onCreateView, so the arguments are pushed again only when the
        // fragment is created, not when only its view is rebuilt.
        viewModel.setExpenseInfo(args.expenseInfo)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = CardDetailsBinding2.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        // The observers are tied to viewLifecycleOwner, so they are removed on onDestroyView and
        // subscribing again on each new view does not stack duplicate observers.
        subscribeToViewModelEvents()
        // The mask inserts spaces into the typed text, and the submit observer strips them before
        // the value reaches createExpense.
        binding.descriptionInput.addTextChangedListener(MaskTextWatcher("# ### ### ###"))
        return binding.root
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        with(binding.toolbar) {
            title = ""
            // The fallback listener returns false, so pressing up with nothing left to pop does
            // nothing further.
            NavigationUI.setupWithNavController(
                this,
                navController,
                AppBarConfiguration.Builder(navController.graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build(),
            )
        }

        // TOOLBAR MENU
        binding.toolbar.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: android.view.Menu, inflater: android.view.MenuInflater) {
                    // Clearing first keeps the items from being added twice if onCreateMenu runs
                    // again.
                    menu.clear()
                    inflater.inflate(MenuResources.expenseFormMenu, menu)
                }

                override fun onMenuItemSelected(item: android.view.MenuItem): Boolean {
                    return when (item.itemId) {
                        ViewIds.closeItem -> {
                            // When the fragment has no context, no dialog is shown, but the item
                            // is still reported as handled.
                            context?.let { ctx ->
                                ValidationDialog.showValidationDialog(ctx) {
                                    // navigates once the dialog calls back
                                    FocusUtils.moveFocusInDirection(
                                        findNavController(),
                                        StartExpenseActions.factory.createDefaultAction(),
                                    )
                                }
                            }
                            true
                        }
                        else -> false
                    }
                }
            },
        )
    }

    private fun subscribeToViewModelEvents() {
        viewModel.showDatePicker.observe(viewLifecycleOwner) {
            // Each emission opens a picker that starts at today's date.
            BirthDatePickerDialog.show(requireContext(), LocalDate(), 0) { year, monthOfYear, dayOfMonth ->
                val date = DateTime().withDate(LocalDate(year, monthOfYear, dayOfMonth))
                viewModel.setDate(date)
            }
        }
        // The four validation-type failures navigate to an error destination that carries the
        // exception. Timeouts and server-side failures show fixed messages, and anything else
        // shows the exception's own localized text.
        viewModel.apiError.observe(viewLifecycleOwner) { exception ->
            when (exception) {
                is SubscriptionAlreadyExistsException,
                is InvalidPassErrorException,
                is InvalidDataException,
                is InvalidSourceErrorException,
                -> {
                    FocusUtils.moveFocusInDirection(
                        findNavController(),
                        StartExpenseActions.factory.createErrorAction(exception),
                    )
                }
                is RequestTimeoutException -> {
                    NotificationPresenter.showNotification(
                        this,
                        getString(StringRes.timeoutError),
                        CustomNotificationView.NotificationType.ERROR,
                    )
                }
                is InternalErrorException, is ProviderApiErrorException -> {
                    NotificationPresenter.showNotification(
                        this,
                        getString(
                            StringRes.serverError,
                        ),
                        CustomNotificationView.NotificationType.ERROR,
                    )
                }
                else -> {
                    // getLocalizedMessage takes a context, so this branch needs the fragment to be
                    // attached.
                    NotificationPresenter.showNotification(
                        this,
                        exception.getLocalizedMessage(requireContext()),
                        CustomNotificationView.NotificationType.ERROR,
                    )
                }
            }
        }
        viewModel.submitForm.observe(viewLifecycleOwner) {
            // The block receives the three values as non-null parameters, which is why numbers can
            // be used directly with replace.
            NotNullBlocks
                .safeLet(
                    viewModel.nameField.value,
                    viewModel.dateField.value,
                    viewModel.expenseInfo,
                ) { numbers, date, expenseInfo ->
                    // strip the spaces added by the input mask
                    val formattedIdentifier = numbers.replace(" ", "")
                    // For example, the masked text "1 234 567 890" is sent as "1234567890".
                    viewModel.createExpense(formattedIdentifier, date, expenseInfo)
                }
        }
        // The congratulation action takes expenseInfo from the navigation arguments, not from the
        // view model. result!! throws if the LiveData ever emits null.
        viewModel.expenseCreated.observe(viewLifecycleOwner) { result ->
            FocusUtils.moveFocusInDirection(
                findNavController(),
                StartExpenseActions.factory.createCongratulationAction(result!!, args.expenseInfo, true),
            )
        }
    }
}
