/*
 * Shows section cards whose kind is fixed by position rather than by the item: row 0 uses
 * CardItemBinding2, row 1 SummaryCardBinding and row 2 CompanyCardBinding. getItemViewType turns
 * the position into a SectionType ordinal, and onCreateViewHolder inflates the matching binding
 * into its holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding2
import app.ui.binding.CompanyCardBinding
import app.ui.binding.SummaryCardBinding

class SectionAdapter(private val items: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declaration order sets the ordinals used as view types, so reordering these entries changes
     * which layout each position gets.
     */
    enum class SectionType {
        FIRST,
        SECOND,
        THIRD
    }

    override fun getItemViewType(position: Int): Int {
        // Position 1 gives SECOND, ordinal 1; the item's content plays no part.
        return SectionType.values()[position].ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The branches compare against the same ordinals that getItemViewType returns, which
            // keeps the two aligned.
            SectionType.FIRST.ordinal -> {
                val binding = CardItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FirstViewHolder(binding)
            }
            SectionType.SECOND.ordinal -> {
                val binding = SummaryCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SecondViewHolder(binding)
            }
            SectionType.THIRD.ordinal -> {
                val binding = CompanyCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ThirdViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FirstViewHolder -> {
            }
            is SecondViewHolder -> {
            }
            is ThirdViewHolder -> {
            }
        }
    }

    inner class FirstViewHolder(private val binding: CardItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    inner class SecondViewHolder(private val binding: SummaryCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ThirdViewHolder(private val binding: CompanyCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
