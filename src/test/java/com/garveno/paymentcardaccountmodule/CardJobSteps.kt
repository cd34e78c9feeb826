package com.garveno.paymentcardaccountmodule

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cardflip.CardFlipViewModel
import app.config5.StringRes
import app.databinding.CardActivationBinding
import app.databinding.SummaryCardsBinding
import app.binding2.UserAccountBinding
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.AuthAttemptResponse
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.paymentcardaccountmodule.fragment.card.CardManagementFragment
import com.garveno.paymentcardaccountmodule.fragment.card.submenu.CardSubMenuFragment
import com.garveno.paymentcardaccountmodule.fragment.cardactivation.CardActivationFormFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.activities.main.MainActivity
import com.garveno.worklifeandroid.activities.main.SignedIn
import com.garveno.worklifeandroid.fragments.home.CardListAdapter
import com.garveno.worklifeandroid.fragments.userAccount.CardUserAccountFragment
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import io.reactivex.Observable
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

/** What the card jobs' tests do as the user: sign in, open the main screen, tap through it and wait for the app. */
object CardJobSteps {

    /**
     * Signs in as the login screens do: account lookup, the SMS code, the password when the account
     * asks for one, then LoginFlow with the tokens.
     */
    fun signIn(server: StandInServer, email: String, password: String? = null): Card? {
        val auth = BackendManager.getInstance().authenticationManager
        val attempt = await(auth.lookupAccount(email)) as AuthAttemptResponse
        val code = server.outbox().last()["body"].toString()
        var token = await(auth.confirmCode(code, attempt.token!!)) as AccessToken
        if (password != null) token = await(auth.checkPasswordCode(email, password, token.accessToken!!)) as AccessToken
        val result = await(LoginFlow.login(token.accessToken!!, token.refreshToken!!)) as LoginFlow.LoginToolResponse
        return result.card
    }

    /** A value the app would fetch from Remote Config, set where it reads it (its defaults). */
    fun remoteConfigDefault(key: String, value: String) {
        val remoteConfig = Firebase.remoteConfig
        val set = remoteConfig.setDefaultsAsync(remoteConfig.all.mapValues { it.value.asString() } + (key to value))
        idleUntil { set.isComplete }
    }

    /** The main screen as the sign-in screens open it. */
    fun openMain(card: Card?): MainActivity = Robolectric.buildActivity(
        MainActivity::class.java,
        MainActivity.createIntent(RuntimeEnvironment.getApplication(), card != null, card),
    ).setup().get()

    /** Taps the bottom bar's card tab and waits for the card screen's cards. */
    fun openCardTab(activity: MainActivity): CardManagementFragment {
        idleUntil({ "no card tab" }) { activity.findViewById<View>(R.id.cardFragment)?.isShown == true }
        activity.findViewById<View>(R.id.cardFragment).performClick()
        idleUntil { shown(activity) is CardManagementFragment && shown(activity)!!.view != null }
        val cards = shown(activity) as CardManagementFragment
        idleUntil({ "no cards" }) { ViewModelProvider(cards)[CardFlipViewModel::class.java].cardsData.value != null }
        return cards
    }

    /** Taps the bottom bar's account tab, then the account screen's payment row. */
    fun openPaymentMethods(activity: MainActivity) {
        openAccount(activity).sectionThree.performClick()
    }

    /** Taps the bottom bar's account tab and gives the account screen's binding. */
    fun openAccount(activity: MainActivity): UserAccountBinding {
        idleUntil({ "no account tab" }) { activity.findViewById<View>(R.id.cardUserAccountFragment)?.isShown == true }
        activity.findViewById<View>(R.id.cardUserAccountFragment).performClick()
        idleUntil { shown(activity) is CardUserAccountFragment && shown(activity)!!.view != null }
        return screenBinding(activity)
    }

    /** The card screen's sub-menu binding, once it shows the selected card's actions. */
    fun subMenu(cards: CardManagementFragment): SummaryCardsBinding {
        val view = { cards.childFragmentManager.fragments.filterIsInstance<CardSubMenuFragment>().firstOrNull()?.view }
        idleUntil({ "no sub-menu" }) { view()?.isShown == true }
        val menu: SummaryCardsBinding = DataBindingUtil.getBinding(view()!!)!!
        idleUntil({ "no sub-menu actions" }) { menu.cardPrimary.isShown && !menu.hasPendingBindings() }
        return menu
    }

    /** Taps the home screen's activation card and types the digits into the form. */
    fun activateFromHome(activity: MainActivity, digits: String): CardActivationBinding {
        assertTrue("the card has no area to tap", tapHomeCard(activity, StringRes.homeCard_cardActivation_title).height > 0)
        idleUntil { shown(activity) is CardActivationFormFragment && shown(activity)!!.view != null }
        val form: CardActivationBinding = screenBinding(activity)
        // One digit per field, as typed, then the submit button.
        listOf(form.textInputEditTextNumberOne, form.textInputEditTextNumberTwo, form.textInputEditTextNumberThree,
            form.textInputEditTextNumberFour).zip(digits.toList()).forEach { (field, digit) ->
            field.requestFocus()
            field.setText(digit.toString())
        }
        shadowOf(Looper.getMainLooper()).idle()
        // As she reads them: the first digit's field on top, the fourth's at the bottom.
        assertTrue(form.textInputEditTextNumberOne.top < form.textInputEditTextNumberTwo.top && form.textInputEditTextNumberTwo.top < form.textInputEditTextNumberThree.top && form.textInputEditTextNumberThree.top < form.textInputEditTextNumberFour.top)
        form.submitButton.performClick()
        return form
    }

    /** Taps the home screen's action card with this title (the cards scroll sideways) and gives the view tapped. */
    fun tapHomeCard(activity: MainActivity, title: Int): View {
        val text = activity.getString(title)
        val cardLists = { views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.adapter is CardListAdapter } }
        val item = {
            cardLists().flatMap { list -> (0 until list.childCount).asSequence().map { list.getChildAt(it) } }
                .firstOrNull { item -> views(item).any { it is TextView && it.text.toString() == text } }
        }
        var position = 0
        idleUntil({ "no such action card on home" }) {
            cardLists().forEach { it.scrollToPosition(position++ % it.adapter!!.itemCount.coerceAtLeast(1)) }
            item() != null
        }
        return views(item()!!).first { it.hasOnClickListeners() }.apply { performClick() }
    }

    /** The binding of the screen shown, once its views are bound (its click listeners set). */
    fun <T : ViewDataBinding> screenBinding(activity: FragmentActivity): T {
        val binding: T = DataBindingUtil.getBinding(shown(activity)!!.requireView())!!
        idleUntil { !binding.hasPendingBindings() }
        return binding
    }

    /** The screen the navigation host shows. */
    fun shown(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().firstOrNull()?.childFragmentManager?.primaryNavigationFragment

    fun await(call: Observable<*>): Any? = SignedIn.await(call)

    fun views(view: View): Sequence<View> = SignedIn.views(view)

    /** Runs the main looper, its clock included (layout passes and animations), until the condition holds. */
    fun idleUntil(message: () -> String = { "timed out" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError(message())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
