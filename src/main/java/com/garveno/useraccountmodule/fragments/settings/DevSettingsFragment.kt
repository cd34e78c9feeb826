/*
 * Shows the developer settings screen: it inflates the binding, gives it the view model and a
 * click handler, then connects the toolbar to the navigation controller. Clicks flow from the
 * layout through DevSettingsClickHandler into navigationCallbacks, which pick a NavDirections and
 * hand it to FocusUtils along with this fragment's controller.
 */
package com.garveno.useraccountmodule.fragments.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.loading.ui.NavigationFragment
import app.binding.SettingsBinding
import app.ui2.FocusUtils
import app.common2.AboutViewModel

class DevSettingsFragment : NavigationFragment() {

    override val viewModel: AboutViewModel by viewModels()

    /**
     * Both methods ignore the supplied Context and use findNavController on this fragment, so they
     * work only while the fragment is attached.
     */
    private val navigationCallbacks = object : DevSettingsClickHandler.Navigator {
        override fun navigateToFirstOption(context: Context) {
            val action = DevSettingsDirections.firstDirections()
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }

        override fun navigateToSecondOption(context: Context) {
            val action = DevSettingsDirections.secondDirections()
            FocusUtils.moveFocusInDirection(findNavController(), action)
        }
    }

    private lateinit var binding: SettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SettingsBinding.inflate(inflater, container, false)
        binding.setUserAccount(viewModel)
        binding.setSettingsHandler(DevSettingsClickHandler(navigationCallbacks))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // The fallback listener returns false, so an up press the graph cannot handle is reported
        // as not handled.
        val config = androidx.navigation.ui.AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        androidx.navigation.ui.NavigationUI.setupWithNavController(binding.toolbar, navController, config)
    }
}
