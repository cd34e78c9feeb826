/*
 * Robolectric tests of the account tab and the screens it opens. Before each test the server
 * starts and an employee signs in through SignedInScreens. The help tests reach help through
 * accountTabOpensHelp, so its Remote Config setting and assertion come first. The profile tests
 * reach the form through the private profile helper, which waits until the backend's data has
 * filled it. Saving a new phone goes through a confirm dialog and a password screen, and the
 * stored number is then read back from the backend with getMe.
 */
package com.garveno.worklifeandroid.fragments.userAccount

import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.binding.AccountEditBindingBase
import app.binding.InputFormBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.paymentcardaccountmodule.CardJobSteps
import com.garveno.useraccountmodule.fragments.account.edit.AccountEditFragment
import com.garveno.useraccountmodule.fragments.account.passwordConfirm.AccountEditPasswordConfirmFragment
import com.garveno.useraccountmodule.fragments.faqweb.FaqWebFragment
import com.garveno.useraccountmodule.fragments.help.HelpFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.SignedInScreens
import org.junit.After
import databinding.FragmentHelpBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer
import support.ZendeskSupport

/** The account tab (F16) and the screens it opens: help (F17) and the profile, confirmed by password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobTest {

    private lateinit var server: StandInServer
    private lateinit var screens: SignedInScreens

    @Before
    fun start() {
        server = RunningApp.start()
        screens = SignedInScreens(server)
        screens.signIn("alice@acme.example")
    }

    @After
    fun stop() = RunningApp.stop(server)

    @Test
    fun accountTabOpensHelp() {
        // The help row shows only with the wallet on, for an employee with a profile (alice).
        CardJobSteps.remoteConfigDefault("wallet_enabled", "true")
        // screens.tab gives the tab's fragment; the row is found in that fragment's view.
        val helpRow = screens.tab(R.id.cardUserAccountFragment).requireView().findViewById<View>(R.id.helpRow)
        // isShown is true only when the row and all its ancestors are visible.
        assertTrue(helpRow.isShown)
        helpRow.performClick()
        screens.idleUntil { screens.current() is HelpFragment }
    }

    /** Help opens the support chat (its token from the backend) and the FAQ. */
    @Test
    fun helpOpensTheChatAndTheFaq() {
        // Set before help opens, so the help screen is built with the chat switched on.
        CardJobSteps.remoteConfigDefault("zendesk_enabled", "true")
        // Reuses the first test as the way into help, assertion included.
        accountTabOpensHelp()
        val help = DataBindingUtil.getBinding<FragmentHelpBinding>(screens.current().requireView())!!
        help.chatRow.performClick()
        // Tapping the chat row asks the backend for a token; the test passes once ZendeskSupport
        // holds one.
        screens.idleUntil { ZendeskSupport.instance.token != null }

        help.faqRow.performClick()
        screens.idleUntil { screens.current() is FaqWebFragment }
        // The web screen's toolbar arrow goes back.
        screens.views(Toolbar::class.java).single().let { bar -> (0 until bar.childCount).map(bar::getChildAt).single { it is ImageButton }.performClick() }
        // Back from the FAQ returns to help, not to the account tab.
        screens.idleUntil { screens.current() is HelpFragment }
    }

    /** The FAQ loads the help center's page, signed in with the employee's FAQ token from the backend. */
    @Test
    fun theFaqLoadsTheHelpCenterPage() {
        accountTabOpensHelp()
        DataBindingUtil.getBinding<FragmentHelpBinding>(screens.current().requireView())!!.faqRow.performClick()
        screens.idleUntil { screens.current() is FaqWebFragment }
        val web = org.robolectric.Shadows.shadowOf(screens.views(android.webkit.WebView::class.java).single())
        screens.idleUntil { web.lastLoadedUrl != null }
        // The page is the server's /access/jwt path, with the FAQ token in a jwt query parameter.
        assertTrue(web.lastLoadedUrl.startsWith(server.baseUrl() + "/access/jwt?jwt="))
        // Opens the same URL from the test itself; a 200 shows that the server accepted the token
        // the app sent.
        assertEquals(200, (java.net.URL(web.lastLoadedUrl).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    /**
     * Opens the profile from the account tab and returns its binding. It waits until the phone
     * field is non-empty, which shows that the backend's data has reached the form, so callers can
     * edit fields right away.
     */
    private fun profile(): AccountEditBindingBase {
        screens.tab(R.id.cardUserAccountFragment).requireView().findViewById<View>(R.id.profileSection).performClick()
        screens.idleUntil { screens.current() is AccountEditFragment }
        val form = DataBindingUtil.getBinding<AccountEditBindingBase>(screens.current().requireView())!!
        screens.idleUntil { form.phoneNumberInput.text?.isNotEmpty() == true }
        return form
    }

    /** Tapping the profile section fires the tab's profile event, the one its profile observer listens to. */
    @Test
    fun theProfileSectionFiresTheProfileEvent() {
        val tab = screens.tab(R.id.cardUserAccountFragment) as CardUserAccountFragment
        tab.requireView().findViewById<View>(R.id.profileSection).performClick()
        screens.idleUntil { screens.current() is AccountEditFragment }
        // A LiveData value stays null until the event is posted, so Unit here proves the tap fired
        // it.
        assertEquals(Unit, tab.viewModel.getProfileEvent().value)
    }

    @Test
    fun newPhoneIsSavedOnlyWithTheRightPassword() {
        val form = profile()
        // A national number without its prefix; after saving, the backend must hold it as
        // "+33612345699".
        form.phoneNumberInput.setText("612345699")
        form.saveButton.performClick()
        // Lets the save's confirm dialog appear before the latest dialog is fetched.
        screens.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.idleUntil { screens.current() is AccountEditPasswordConfirmFragment }

        val confirm = DataBindingUtil.getBinding<InputFormBinding>(screens.current().requireView())!!
        confirm.inputText.setText("not-my-password")
        confirm.primaryButton.performClick()
        // A wrong password is reported through the view model's authErrorEvent, and the screen
        // must not move on.
        screens.idleUntil { ((screens.current() as AccountEditPasswordConfirmFragment).viewModel).authErrorEvent.value != null }
        assertTrue(screens.current() is AccountEditPasswordConfirmFragment)

        confirm.inputText.setText("Passw0rd!")
        confirm.primaryButton.performClick()
        // With the right password, the app returns to the profile form.
        screens.idleUntil { screens.current() is AccountEditFragment }
        // Reads the profile from the backend rather than from the form, so the check covers what
        // was stored.
        val me = screens.await(BackendManager.getInstance().cardUserManager.getMe()) as Me
        assertEquals("+33612345699", me.phoneNumber)
    }

    /** An invalid e-mail or phone is marked when the user leaves the field, and the form can't be saved. */
    @Test
    fun anInvalidEmailOrPhoneIsRefused() {
        val form = profile()
        // The form loaded from the backend starts out valid.
        assertTrue(form.saveButton.isEnabled)
        form.firstInput.requestFocus()
        form.firstInput.setText("alice.acme.example")
        // Moving focus off the e-mail field is what runs its check.
        form.phoneNumberInput.requestFocus()
        screens.idle()
        assertNotNull(form.emailLayout.error)
        assertFalse(form.saveButton.isEnabled)

        // The e-mail is fixed first, so only the phone can cause the next error.
        form.firstInput.setText("alice@acme.example")
        // Two digits, too few to be a valid phone number.
        form.phoneNumberInput.setText("12")
        form.firstInput.requestFocus()
        screens.idle()
        assertNotNull(form.phoneLayout.error)
        assertFalse(form.saveButton.isEnabled)
    }
}
