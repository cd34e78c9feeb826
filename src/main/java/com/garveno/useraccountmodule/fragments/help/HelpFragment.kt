/*
 * Runs the help screen. When the view is created, it gives HelpViewModel the session's login,
 * phone, profile and country state and turns Zendesk support on according to the help feature
 * toggle. It then listens for three view-model events, which open Zendesk, navigate onward or dial
 * a number. onViewCreated binds the toolbar to the navigation graph and then calls
 * viewModel.load(). Zendesk stays active until onDestroy switches it off.
 */
package com.garveno.useraccountmodule.fragments.help

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import session.UserSession
import viewmodel.HelpViewModel
import app.AppContext
import config.RemoteConfig
import features.FeatureToggles
import permissions.PermissionRequest
import base.BaseFragment
import support.ZendeskSupport
import databinding.FragmentHelpBinding
import phone.PhoneDialer
import common.R
import common.navigateSafely
import java.util.Locale

class HelpFragment: BaseFragment() {

    private lateinit var binding: FragmentHelpBinding

    override val viewModel: HelpViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Logged-in Daldevel users get the Daldevel profile and other logged-in users get the
        // member profile. Anyone not logged in, guests included, gets the visitor profile.
        val profile = when {
            UserSession.isLoggedIn() -> if (UserSession.isDaldevel()) getString(R.string.help_profile_daldevel) else getString(R.string.help_profile_member)
            else -> getString(R.string.help_profile_visitor)
        }
        // The first flag is true for both logged-in and guest users. The last flag is false only
        // when the locale's country equals France's country code.
        viewModel.updateHelpState(
            UserSession.isLoggedIn() || UserSession.isGuest(),
            UserSession.hasSupportPhone(),
            profile,
            UserSession.currentLocale().country != Locale.FRANCE.country
        )

        ZendeskSupport.instance.setActive(FeatureToggles.isHelpEnabled())
        // These observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed, even if the fragment lives on.
        viewModel.zendeskEvent().observe(viewLifecycleOwner, ::onContextAvailable)
        viewModel.helpNavigationEvent().observe(viewLifecycleOwner, ::navigateToHelp)
        viewModel.dialEvent().observe(viewLifecycleOwner, ::dialNumber)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // This undoes the setActive call in onCreateView. It runs once, when the fragment is
        // destroyed, and not each time its view is rebuilt.
        ZendeskSupport.instance.setActive(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the call-permission request code, matched by the enum ordinal, is handled. Other
        // codes are passed to super only.
        when (requestCode) {
            PermissionRequest.CALL_PERMISSION.ordinal ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    // The number is read from the view model when the result arrives. ACTION_DIAL
                    // only opens the dialer with the number filled in.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.phoneNumber().value)))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // With no openable layout and a fallback that returns false, navigating up at the graph's
        // start does nothing further.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupWithNavController(binding.toolbar, navController, appBarConfiguration)

        viewModel.load()
    }

    private fun onContextAvailable(unit: Unit) {
        // If the fragment is detached, context is null and Zendesk is not shown.
        context?.run { ZendeskSupport.instance.show(this) }
    }

    private fun navigateToHelp(type: String) {
        val navDirection: NavDirections = when {
            UserSession.hasSupportPhone() -> HelpFragmentDirections.actionHelpFragmentToFaqFragment()
            // A support phone takes priority and always leads to the FAQ, even when the web FAQ
            // flag is on. Without a phone, the contact screen is used if the flag is on or
            // Daldevel forcing applies.
            RemoteConfig.get(AppContext.app).getBoolean("zendesk_web_faq_enabled") || isDaldevelFaqForced() -> HelpFragmentDirections.actionHelpFragmentToContactFragment()
            else -> HelpFragmentDirections.actionHelpFragmentToFaqFragment()
        }
        findNavController().navigateSafely(navDirection)
    }

    private fun dialNumber(number: String) {
        PhoneDialer.dial(this, number)
    }

    // Remote config can force the web FAQ for Daldevel users only.
    private fun isDaldevelFaqForced(): Boolean {
        val isEnabled = RemoteConfig.get(AppContext.app).getBoolean("zendesk_web_faq_forced_daldevel")
        val me = UserSession.currentMe()
        // With no current user, the user is treated as not Daldevel, so forcing is off.
        val isDaldevelUser = me != null && me.isDaldevelUser()
        // Forcing needs both the remote flag and a Daldevel user.
        return isEnabled && isDaldevelUser
    }

    companion object
}
