/*
 * Drives the admin token screen: it inflates the generated layout binding, attaches an
 * AdminTokenBinding with itself as contract, and asks the view model to fetch the token. The view
 * model's token and text streams, observed from onCreate, are copied into that binding's
 * observable fields, and a missing token shows a toast instead. Sharing reads the token straight
 * from the backend manager's token service and sends it as plain text through a chooser.
 */
package com.garveno.useraccountmodule.fragments.admin.admintoken

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.loading.ui.NavigationFragment
import com.garveno.backendlibrary.manager.BackendManager
import app.binding.AdminTokenBinding as FragmentAdminTokenManagerBinding
import dialogs.DialogFactory
import strings.R
import app.ui2.CommonStrings
import viewmodel.AdminTokenViewModel

class AdminTokenManagerFragment : NavigationFragment(), AdminTokenBinding.AdminTokenContract {
    override fun shareToken() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text comes from the backend token service at the moment of sharing, not
            // from the token the view model last delivered.
            val token = BackendManager.instance.tokenManagerWS.getToken()
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, token)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, resources.getString(CommonStrings.JOIN_GAME))
        startActivity(shareIntent)
    }

    override fun showInputDialog() {
        val builder = DialogFactory.createBuilder(requireContext())
        val input = EditText(requireContext())
        input.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        builder.setView(input)
        builder.setPositiveButton(CommonStrings.OK) { dialog, _ -> dialog.dismiss() }
        builder.setNegativeButton(CommonStrings.CANCEL) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * The generated layout binding type, aliased so it does not clash with the local
     * AdminTokenBinding; lateinit, so any access before onCreateView assigns it throws.
     */
    private lateinit var binding: FragmentAdminTokenManagerBinding
    override val viewModel: AdminTokenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bearerToken.observe(this) {
            // Non-null tokens go into tokenField of the AdminTokenBinding attached in
            // onCreateView; a null token leaves the field unchanged and shows a toast instead.
            it?.let { binding.adminToken?.tokenField?.set(it) }
            if (it == null)  Toast.makeText(context, getString(R.string.token_empty_message), Toast.LENGTH_LONG)
                .show()
        }

        viewModel.tokenText.observe(this) {
            it?.let { binding.adminToken?.textField?.set(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdminTokenManagerBinding.inflate(layoutInflater, container, false)
        binding.adminToken = AdminTokenBinding(this)
        // Fetching here means every recreation of the view, such as returning from the back stack,
        // requests the token again.
        viewModel.fetchToken()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        val toolbar: Toolbar = binding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
