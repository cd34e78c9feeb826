/*
 * Inflates a toolbar-only layout and connects its toolbar to the navigation controller. The
 * toolbar title and up button then follow the current destination.
 */
package com.garveno.useraccountmodule.fragments.design

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import app.binding.ToolbarLayoutBinding

class DesignProofFragment : NavigationFragment() {

    /**
     * Set in onCreateView. Reading it before the view is created throws.
     */
    private lateinit var binding: ToolbarLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        // Gestion de la navigation dans le toolbar
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // Built from the graph, the configuration treats only the start destination as top level,
        // so every other destination shows an up arrow. The null openable layout means no drawer
        // icon. The fallback listener returns false, so an up action that navigation cannot handle
        // is reported as not handled.
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

}
