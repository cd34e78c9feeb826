/*
 * Lists EmployeeRewardStatement cards in a RecyclerView. submitList replaces the whole list and
 * redraws all rows. Each view holder gets a click callback when it is created, and bind hands it
 * the statement at its position along with the row's context.
 */
package app.bsi.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement
import app.rewards.ui.RewardStatementViewHolder
import app.binding2.CardItemBinding

class RewardStatementAdapter(private val listener: StatementClickListener) :
    RecyclerView.Adapter<RewardStatementViewHolder>() {

    private val items = mutableListOf<EmployeeRewardStatement>()

    fun interface StatementClickListener {
        fun onStatementClick(statement: EmployeeRewardStatement)
    }

    fun submitList(items: List<EmployeeRewardStatement>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is replaced without a diff, so every visible card is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardStatementViewHolder {
        val binding = CardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The callback is built once per holder rather than on each bind. The holder reports which
        // statement was tapped, and the callback passes it on to the adapter's listener.
        val clickListener = RewardStatementViewHolder.OnStatementClickListener { statement ->
            listener.onStatementClick(statement)
        }
        return RewardStatementViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: RewardStatementViewHolder, position: Int) {
        holder.bind(items[position], holder.itemView.context)
    }

    override fun getItemCount(): Int = items.size
}
