/*
 * Hosts the app's bottom-navigation shell. It picks a navigation graph and matching menu from the
 * launch extras, wires the bottom bar to the NavHostFragment's controller, and reacts to each
 * destination change by sliding the bar in or out and setting the window's secure flag. The
 * payment-methods view model holds the loaded flag and the selected card, so setup, onboarding
 * results and state restoration all rebuild the same graph. Its live data opens the challenge
 * screen and drives the payment-methods tab badge. A successful challenge result sets a one-shot
 * canAddCard flag, which the next onStart consumes instead of saving the card.
 */
package com.garveno.worklifeandroid.activities.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardStatus
import com.garveno.corelibrary.tools.WindowSecureFlag
import com.garveno.paymentcardaccountmodule.fragment.card.CardManagementFragment
import com.garveno.paymentcardaccountmodule.fragment.notificationreminder.NotificationReminderDialogFragment
import com.garveno.paymentcardmodule.fragment.paymentcard.emptystate.PaymentCardEmptyStateFragment
import com.garveno.paymentcardmodule.fragment.paymentcard.explanation.PaymentCardExplanationFragment
import com.garveno.paymentcardmodule.fragment.paymentcard.overview.PaymentCardOverviewFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.activities.challenge.ChallengeActivity
import com.garveno.worklifeandroid.activities.onboarding.OnBoardingNewActivity
import com.garveno.worklifeandroid.fragments.home.HomeFragment
import com.garveno.worklifeandroid.fragments.userAccount.CardUserAccountFragment
import app.operations.ProgressListener
import app.paymentmethods.MainObservable
import app.paymentmethods.PaymentMethodsViewModel
import app.binding2.MainContainerBinding
import app.payslip.CheckableColorStateListFactory
import app.payslip.InAppUpdateTools
import app.payslip.IntegrityChecker
import app.notifications2.NotificationChannels
import app.ui3.BaseActivity
import app.daldevel.ui.OnboardingStatus
import notifications.NotificationReminderHelper

/**
 * Serves as the callback target for the listener interfaces it implements; their overrides below
 * switch tabs, update the badge, track loading and show the reminder.
 */
class MainActivity : BaseActivity(), HomeFragment.NavigationListener, ProgressListener,
    CardManagementFragment.CardManagementListener {

    /**
     * Assigned in onCreate before setupNavigation runs; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainContainerBinding
    /**
     * Bound into the layout as its viewModel variable; setBottomBarVisible writes its visibility
     * field at animation start or end.
     */
    private lateinit var observable: MainObservable

    override val viewModel: PaymentMethodsViewModel by viewModels()
    /**
     * Mirrors the last loading state passed to onLoadingChanged and is returned by
     * canNavigateBack.
     */
    private var hideNavigation = false

    override val loaderId: Int? = R.id.loader

    /**
     * Starts true, so an early request to show the bar does nothing and only real changes animate.
     */
    private var bottomBarVisible = true

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. The result is ignored, and navigation is rebuilt from the
     * current view-model values.
     */
    private val onboardingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        setupNavigation(viewModel.hasLoaded, viewModel.selectedCard)
    }

    /**
     * Shows the bottom bar only on the top-level screens and marks the window
     * as secure while the card management screen is shown.
     */
    private val navigationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            val isFragmentDestination: Boolean = destination is FragmentNavigator.Destination

            // Destinations not backed by a fragment leave the bar as it was.
            if (isFragmentDestination) {
                val fragmentName: String? =
                    (destination as FragmentNavigator.Destination).className

                // Matching is by fully qualified class name, so a fragment class renamed or moved
                // to another package silently falls into the hidden branch.
                if (fragmentName == HomeFragment::class.java.name
                    || fragmentName == PaymentCardOverviewFragment::class.java.name
                    || fragmentName == PaymentCardExplanationFragment::class.java.name
                    || fragmentName == PaymentCardEmptyStateFragment::class.java.name
                    || fragmentName == CardManagementFragment::class.java.name
                    || fragmentName == CardUserAccountFragment::class.java.name
                    || fragmentName == NotificationReminderDialogFragment::class.java.name
                ) {
                    setBottomBarVisible(true)
                } else {
                    setBottomBarVisible(false)
                }
            }
            // Runs on every destination change, whatever kind of destination it is.
            IntegrityChecker.checkDebugger(application)

            if (isFragmentDestination) {
                // A null class name becomes an empty string, so it never matches. The flag is
                // turned on only for CardManagementFragment and turned off on any other fragment
                // destination.
                val isSecure: Boolean = ((destination as FragmentNavigator.Destination)
                    .className ?: "") == CardManagementFragment::class.java.name
                WindowSecureFlag.setSecure(window, isSecure)
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child of each NavHostFragment receives every result, so each fragment must filter
        // by request code itself.
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }
            .forEach { it.onActivityResult(requestCode, resultCode, data) }

        // Returning from the challenge runs this before onStart, so the flag set here is seen by
        // the onStart that follows.
        if (requestCode == CHALLENGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.canAddCard = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NotificationChannels.createNotificationChannels(applicationContext)

        // The binding must exist before setupNavigation, which reads the bottom bar and fragment
        // container from it.
        binding =
            DataBindingUtil.setContentView<MainContainerBinding>(this, R.layout.activity_main)

        observable = MainObservable()
        binding.viewModel = observable

        // A missing extra defaults to false, which leads to the card-loaded graph.
        viewModel.hasLoaded =
            intent.getBooleanExtra(EXTRA_HAS_LOADED_PAYMENT_CARD, false)
        OnboardingStatus.shown = true

        // Null when the extra is absent, which also selects the card-loaded graph.
        viewModel.selectedCard = intent.getParcelableExtra(EXTRA_LOADED_USER_CARD)
        setupNavigation(viewModel.hasLoaded, viewModel.selectedCard)

        // Each emission opens ChallengeActivity. Elements that are not Parcelable are dropped, and
        // a null list is passed on as null.
        viewModel.cardsLiveData.observe(this) { challenges ->
            openChallenges(this, challenges?.filterIsInstance<Parcelable>())
        }
        // A null or empty list sends 0, which hides the badge; three providers show "3".
        viewModel.providersLiveData.observe(this) { providers ->
            if (providers.isNullOrEmpty()) {
                setBadge(binding.bottomNavigationView, R.id.payMeth, 0)
            } else {
                setBadge(
                    binding.bottomNavigationView, R.id.payMeth, providers.size,
                )
            }
        }
    }

    /**
     * Finds the tab view whose id equals the menu item id and inflates the badge layout into it on
     * first use. Returns null when the bar has no tab with that id.
     */
    private fun findBadgeView(bottomBar: View, tabResId: Int): TextView? {
        // determine actual tab view by id
        val tabView: ViewGroup? = bottomBar.findViewById(tabResId)

        if (tabView != null) {
            var badge: TextView? = tabView.findViewById(R.id.badge)

            if (badge == null) {
                // inflate the badge layout into the tab view when it is not there yet
                LayoutInflater.from(tabView.context).inflate(
                    R.layout.view_bottom_nav_badge,
                    tabView,
                    true,
                )
                // Inflating with attach set to true returns the parent, so the badge is looked up
                // again by id.
                badge = tabView.findViewById(R.id.badge)
            }

            return badge
        } else {
            return null
        }
    }

    /**
     * Only an enabled payment-card tab combined with a non-null card gives the card-active graph
     * and menu. Every other combination gives the card-loaded pair.
     */
    private fun setupNavigation(enablePaymentCardTab: Boolean, userCard: Card?) {
        val navHostId: Int
        if (enablePaymentCardTab) {
            if (userCard != null) {
                navHostId = R.navigation.root_cardActive
                // Clearing first prevents inflateMenu from appending items to the old menu.
                binding.bottomNavigationView.menu.clear()
                binding.bottomNavigationView.inflateMenu(R.menu.menu_cardActive)
            } else {
                navHostId = R.navigation.root_cardLoaded
                binding.bottomNavigationView.menu.clear()
                binding.bottomNavigationView.inflateMenu(R.menu.menu_cardLoaded)
            }
        } else {
            navHostId = R.navigation.root_cardLoaded
            binding.bottomNavigationView.menu.clear()
            binding.bottomNavigationView.inflateMenu(R.menu.menu_cardLoaded)
        }

        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val navController = navHostFragment.navController
        // Assigning the graph resets the back stack and navigates to the graph's start
        // destination.
        navController.navInflater.inflate(navHostId).apply {
            navHostFragment.navController.graph = this
        }
        // Called after the new graph and menu are in place, so menu item ids are matched against
        // the new graph's destinations.
        NavigationUI.setupWithNavController(
            binding.bottomNavigationView,
            navHostFragment.navController,
        )
        binding.bottomNavigationView.itemIconTintList =
            CheckableColorStateListFactory.createCheckedColorStateList(this)
        binding.bottomNavigationView.itemTextColor =
            CheckableColorStateListFactory.createCheckedColorStateList(this)

        // re-register so the listener is attached only once
        navController.removeOnDestinationChangedListener(navigationListener)
        navController.addOnDestinationChangedListener(navigationListener)
    }

    /**
     * Pulses the badge from 1.0 to 1.3 and back to 1.0 on both axes together over 350 ms, ending
     * at its original size.
     */
    private fun animateBadge(badge: TextView) {
        // Create the scale up and scale down animations
        val scaleUpX = ObjectAnimator.ofFloat(badge, "scaleX", 1.0f, 1.3f, 1.0f)
        scaleUpX.duration = 350
        val scaleUpY = ObjectAnimator.ofFloat(badge, "scaleY", 1.0f, 1.3f, 1.0f)
        scaleUpY.duration = 350

        val scaleUp = AnimatorSet()
        scaleUp.playTogether(scaleUpX, scaleUpY)
        scaleUp.start()
    }

    /**
     * Does nothing when the tab has no badge view. The badge pulses only when a positive value
     * differs from the shown text. For example, "2" followed by 3 pulses and shows "3", while a
     * second 3 updates without pulsing.
     */
    private fun setBadge(bottomNavigationView: BottomNavigationView, tabResId: Int, badgeValue: Int) {
        val badge = findBadgeView(bottomNavigationView, tabResId)

        if (badge != null) {
            val alreadySame = badge.text == badgeValue.toString()
            if (badgeValue > 0) {
                if (!alreadySame) {
                    animateBadge(badge)
                }
                badge.text = badgeValue.toString()
                badge.visibility = View.VISIBLE
            } else {
                // Zero or negative values are still written so that a later positive value is
                // compared against the current text.
                badge.text = badgeValue.toString()
                badge.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on every return to the foreground, after any pending onActivityResult.
     */
    override fun onStart() {
        super.onStart()
        InAppUpdateTools.checkForUpdate(this)
        // Onboarding is considered only when a card is selected.
        if (viewModel.selectedCard != null) {
            val card = viewModel.selectedCard
            if (card != null) {
                isCardActive(card)
            }
            if (!OnboardingStatus.isCompleted) {
                launchOnboarding()
            } else {
                val intentData = this.intent.data
                // The deep link starts onboarding once. Clearing the intent data stops later
                // onStart calls from launching it again.
                if (intentData != null && intentData == Uri.parse("daldevel://onboarding/")) {
                    launchOnboarding()
                    this.intent.data = null
                }
            }
        }
        // After a successful challenge, saveCard is skipped once and the flag is reset; otherwise
        // the card is saved on every start.
        if (!viewModel.canAddCard) {
            viewModel.saveCard()
        } else {
            viewModel.canAddCard = false
        }
        viewModel.loadProviders()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        hideNavigation = isLoading
    }

    override fun onContractConfirmed() {
        // Selects the second menu item; this throws if the current menu has fewer than two items.
        binding.bottomNavigationView.selectedItemId =
            binding.bottomNavigationView.menu.getItem(1).itemId
    }

    override fun onComplete() {
        NotificationReminderHelper.showNotificationReminder(this)
    }

    /**
     * Returns early when the requested state equals the current one, so repeated destination
     * changes do not restart the animation.
     */
    private fun setBottomBarVisible(visible: Boolean) {
        if (visible != bottomBarVisible) {

            bottomBarVisible = visible

            // if show animation was not finished, finish it
            binding.bottomNavigationView.clearAnimation()

            // Determine which animation to start
            val animation: Animation

            if (visible) {
                animation = AnimationUtils.loadAnimation(this, R.anim.slide_pb_fwd)
            } else {
                animation = AnimationUtils.loadAnimation(this, R.anim.slide_pb_rev)
            }

            // When hiding, the observable flips to false as the slide starts. When showing, it
            // flips to true only after the slide ends.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (!visible) {
                        observable.getVisibility().set(visible)
                    }
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (visible) {
                        observable.getVisibility().set(visible)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

            // Start animation
            binding.bottomNavigationView.startAnimation(animation)
        }

    }

    /**
     * Returns true while loading is reported.
     */
    override fun canNavigateBack(): Boolean {
        return this.hideNavigation
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The view model outlives configuration changes, so the graph is rebuilt from its stored
        // flag and card.
        setupNavigation(viewModel.hasLoaded, viewModel.selectedCard)
    }

    /**
     * The count goes to the payment-methods tab badge; zero hides it.
     */
    override fun onProgress(number: Int) {
        if (number == 0) {
            setBadge(binding.bottomNavigationView, R.id.payMeth, 0)
        } else {
            setBadge(binding.bottomNavigationView, R.id.payMeth, number)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 52938) {
            if (grantResults.isNotEmpty()) {
                val grantResult: Int = grantResults[0]
            }
        }
    }

    override fun onPaymentMethodsUpdated() {
        // Marks loading as true through the same path the progress listener uses.
        onLoadingChanged(true)
    }

    companion object {
        private const val EXTRA_HAS_LOADED_PAYMENT_CARD = "extra_payment_card_tab_enabled"
        private const val EXTRA_LOADED_USER_CARD = "extra_user_card"
        private const val CHALLENGE_REQUEST_CODE = 52682

        /**
         * The extra keys are private, so this is how callers build the launch intent. A null card
         * is stored as a null extra.
         */
        fun createIntent(context: Context, hasPaymentCard: Boolean, userCard: Card?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_HAS_LOADED_PAYMENT_CARD, hasPaymentCard)
            intent.putExtra(EXTRA_LOADED_USER_CARD, userCard)
            return intent
        }
    }

    private fun launchOnboarding() {
        onboardingLauncher.launch(
            OnBoardingNewActivity.createIntent(this),
        )
    }

    /**
     * True only for SHIPPED or ORDERED status; any other status gives false.
     */
    private fun isCardActive(card: Card): Boolean {
        return (card.status == CardStatus.SHIPPED || card.status == CardStatus.ORDERED)
    }

    private fun openChallenges(context: Context, challenges: List<Parcelable>?) {
        // Uses CHALLENGE_REQUEST_CODE so the outcome reaches onActivityResult and can set
        // canAddCard.
        startActivityForResult(
            ChallengeActivity.createIntent(this, challenges),
            CHALLENGE_REQUEST_CODE,
        )
    }
}
