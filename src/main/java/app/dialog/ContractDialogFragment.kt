package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.DataBindingComponentBase
import app.loading.ui.LoaderBottomSheetFragment
import com.garveno.corelibrary.tools.ContextTools
import com.garveno.worklifeandroid.fragments.home.HomeFragment

class ContractDialogFragment(private val contract: ConfirmationListener? = null) : LoaderBottomSheetFragment() {

  private val viewModel3: AccountEditObservable by viewModels()

  override val viewModel: AccountEditObservable get() = viewModel3

  @JvmName("contractViewModel") fun getViewModel(): AccountEditObservable = viewModel3

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?
  ): View? {
    val binding = DataBindingComponentBase.inflate(inflater, group, false)

    binding.setViewModel(getViewModel())

    // Bound to viewLifecycleOwner, so observers go away with the view and do not pile up when the
    // view is recreated.
    getViewModel().closeEvent.observe(viewLifecycleOwner) {
      dismissAllowingStateLoss()
    }

    getViewModel().confirmEvent.observe(viewLifecycleOwner) {
      // Dismisses before notifying the listener. Allowing state loss avoids an exception if the
      // event arrives after state is saved. Recreated by the system, the sheet has no listener
      // and tells its host activity.
      dismissAllowingStateLoss()
      contract?.confirm() ?: (activity as? HomeFragment.NavigationListener)?.onContractConfirmed()
    }

    return binding.root
  }

  override fun onStart() {
    super.onStart()

    ContextTools.setUp(requireContext())
  }

  interface ConfirmationListener {
    fun confirm()
  }
}
