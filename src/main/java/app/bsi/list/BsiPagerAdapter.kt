/*
 * Builds ViewPager2 pages that split the items into a financial tab for MoneyItem and an others
 * tab for FloatItem and StringItem. A tab exists only while at least one item of its kind is held.
 * submitItems replaces the items and bumps a generation counter, and item IDs combine that counter
 * with the position so pages from earlier submissions are no longer recognised. Each page is a
 * BsiItemListFragment that receives its filtered items and a view type through its arguments.
 */
package app.bsi.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garveno.worklifeandroid.fragments.bsi.BsiItem
import com.garveno.worklifeandroid.fragments.bsi.list.BsiItemListFragment

class BsiPagerAdapter(
    fragment: Fragment,
    private val listener: SelectionListener
) : FragmentStateAdapter(fragment) {

    enum class TabType {
        FINANCIAL,
        OTHERS
    }

    private val items = mutableListOf<BsiItem>()
    /**
     * This is raised on every submission, so all IDs handed out before it fail containsItem and
     * their fragments are rebuilt.
     */
    private var generation = 0L

    fun submitItems(bsiItems: List<BsiItem>) {
        items.clear()
        items.addAll(bsiItems)
        generation++
        notifyDataSetChanged()
    }

    /**
     * The tabs are recomputed from the items on each call. FINANCIAL comes first when present, so
     * position 0 may be either tab.
     */
    private fun getTabs(): List<TabType> {
        val tabs = mutableListOf<TabType>()
        // This test counts items of any amount, so a tab appears even if buildFragment's zero
        // filter leaves its list empty.
        val hasFinancialItems = items.filterIsInstance<BsiItem.MoneyItem>().isNotEmpty()
        if (hasFinancialItems) tabs.add(TabType.FINANCIAL)

        val hasOtherItems = items.any { it is BsiItem.FloatItem || it is BsiItem.StringItem }
        if (hasOtherItems) tabs.add(TabType.OTHERS)
        return tabs
    }

    override fun createFragment(position: Int): Fragment {
        val tabs = getTabs()
        // A position past the last tab gives null, and the else branch then falls back to OTHERS.
        val tabType = tabs.getOrNull(position)
        val fragment = when (tabType) {
            TabType.FINANCIAL -> buildFragment(TabType.FINANCIAL)
            TabType.OTHERS -> buildFragment(TabType.OTHERS)
            else -> buildFragment(TabType.OTHERS)
        }
        return fragment
    }

    override fun getItemCount() = getTabs().size

    /**
     * With two tab types, generation 3 and position 1, this gives 3 * 2 + 1 = 7.
     */
    override fun getItemId(position: Int): Long = generation * TabType.values().size + position

    /**
     * Decoding 7 gives 7 / 2 = 3, which matches generation 3, and 7 % 2 = 1, which must be below
     * the current tab count. IDs 4 and 5 from generation 2 fail this check.
     */
    override fun containsItem(itemId: Long): Boolean =
        itemId / TabType.values().size == generation && itemId % TabType.values().size < itemCount

    private fun buildFragment(type: TabType): Fragment {
        var fragment: Fragment
        when (type) {
            TabType.FINANCIAL -> {
                // The listener goes into the constructor, while the items and view type travel in
                // the arguments bundle.
                fragment = BsiItemListFragment(listener)
                // Money items whose amount is exactly 0.0 are dropped.
                val financialItems = items.filterIsInstance<BsiItem.MoneyItem>()
                    .filter { it.money.amount != 0.0 }
                fragment.arguments = Bundle().apply {
                    putParcelableArrayList(
                        "employee_reward_statement",
                        ArrayList(financialItems)
                    )
                    putSerializable("view_type", BsiItemListFragment.ViewType.FINANCIAL)
                }
            }

            TabType.OTHERS -> {
                fragment = BsiItemListFragment(listener)
                // Float items with a zero amount are left out
                val otherItems =
                    items.filter { it is BsiItem.FloatItem || it is BsiItem.StringItem }.filter {
                        if (it is BsiItem.FloatItem) it.amount != 0f else true
                    }
                fragment.arguments = Bundle().apply {
                    putParcelableArrayList("employee_reward_statement", ArrayList(otherItems))
                    putSerializable("view_type", BsiItemListFragment.ViewType.OTHERS)
                }
            }
        }
        return fragment
    }

    fun interface SelectionListener {
        fun onItemSelected(item: BsiItem)
    }
}
