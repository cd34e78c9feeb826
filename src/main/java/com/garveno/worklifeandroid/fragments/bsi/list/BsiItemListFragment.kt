/*
 * Shows a list of BsiItem entries taken from the fragment's arguments and forwards taps to an
 * optional selection listener. onCreate copies the arguments into the view model, and
 * onCreateView, which runs after it, binds the layout to that view model, builds the adapter and
 * submits the stored items to it.
 */
package com.garveno.worklifeandroid.fragments.bsi.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics.ScreenView
import app.bsi.list.BsiItemAdapter
import app.bsi.list.BsiPagerAdapter
import com.garveno.worklifeandroid.fragments.bsi.BsiItem
import app.binding2.BsiListBinding
import drawables.MethodIconRes
import app.loading.ui.NavigationFragment
import analytics.events.BsiListEvent

class BsiItemListFragment(
    private val contract: BsiPagerAdapter.SelectionListener? = null,
) : NavigationFragment() {

    enum class ViewType {
        FINANCIAL, OTHERS
    }

    override val screen: ScreenView = BsiListEvent()

    override val viewModel: BsiItemListAdapter by viewModels()

    private lateinit var binding: BsiListBinding
    private lateinit var adapter: BsiItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel.items = arguments?.getParcelableArrayList("employee_reward_statement")
        // The as? cast yields null instead of throwing when the stored value is absent or is not a
        // ViewType.
        viewModel.listener = arguments?.getSerializable("view_type") as? ViewType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BsiListBinding.inflate(inflater, container, false)
        // Ties the binding's observed values to the view's lifetime rather than the fragment's,
        // which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Taps go straight to the selection listener passed to the constructor. A page the system
        // recreates has none, but the pager drops it on restore and builds its pages again.
        adapter = BsiItemAdapter(object : BsiItemAdapter.ItemClickListener {
            override fun onItemClick(item: BsiItem) {
                contract?.onItemSelected(item)
            }
        })
        binding.list.adapter = adapter
        // The divider is added only when the fragment has a context and the drawable resolves;
        // otherwise the list has no separators.
        context?.getDrawable(MethodIconRes.divider)?.let {
            binding.list.addItemDecoration(
                BsiItemAdapter.DividerItemDecoration(it)
            )
        }
        viewModel.items?.let {
            adapter.submitList(it)
        }
        return binding.root
    }
}
