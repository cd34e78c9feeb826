package com.garveno.worklifeandroid.fragments.userAccount

import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.AccountEditBindingBase
import app.binding.InputFormBinding
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.useraccountmodule.fragments.account.edit.AccountEditFragment
import com.garveno.useraccountmodule.fragments.account.passwordConfirm.AccountEditPasswordConfirmFragment
import com.garveno.useraccountmodule.fragments.help.HelpFragment
import com.garveno.worklifeandroid.R
import com.garveno.worklifeandroid.RunningApp
import com.garveno.worklifeandroid.fragments.SignedInScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StandInServer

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
    fun stop() = server.stop()

    @Test
    fun accountTabOpensHelp() {
        screens.open(R.id.cardUserAccountFragment).requireView().findViewById<View>(R.id.helpRow).performClick()
        screens.idleUntil { screens.current() is HelpFragment }
    }
}
