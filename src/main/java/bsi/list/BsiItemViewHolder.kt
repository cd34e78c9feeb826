/*
 * Binds a BsiItem into a row view by handing it to the row binding's item variable.
 */
package bsi.list

import androidx.recyclerview.widget.RecyclerView
import app.binding2.BsiItemBinding2
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

class BsiItemViewHolder(
    private val binding: BsiItemBinding2
) : RecyclerView.ViewHolder(binding.root){
    fun bind(item: BsiItem){
        binding.item = item
    }
}
