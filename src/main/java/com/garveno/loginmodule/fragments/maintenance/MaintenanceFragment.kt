/*
 * Inflates the maintenance layout and binds a ContractClickHandler that calls back into this
 * fragment. When the layout reports a contract click, requestContract builds the directions from
 * MaintenanceContracts and navigates with the fragment's NavController.
 */
package com.garveno.loginmodule.fragments.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.loading.ui.NavigationFragment
import app.ui.maintenance.FragmentMaintenanceBinding
import common.navigateSafely

class MaintenanceFragment : NavigationFragment(), ContractClickHandler.ContractRequester {
  private lateinit var binding: FragmentMaintenanceBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentMaintenanceBinding.inflate(inflater, container, false)

    // The handler holds this fragment as its requester, so clicks in the layout end up in
    // requestContract below.
    binding.setViewModel(ContractClickHandler(this))
    return binding.root
  }

  /**
   * findNavController throws IllegalStateException when no NavController is found. That case is
   * rethrown as UninitializedPropertyAccessException, and the original exception is not attached.
   */
  override fun requestContract() {
    try {
      val contract = MaintenanceContracts.createContract()
      findNavController().navigateSafely(contract)
    } catch (e: IllegalStateException) {
      // Without a navigation controller the contract is reported as never initialized
      throw UninitializedPropertyAccessException("lateinit property contract has not been initialized")
    }
  }

  companion object
}
