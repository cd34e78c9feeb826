/*
 * Shows partners as list rows through data binding. Each row gets its partner and name text, and a
 * tap on the row passes that partner to the given listener.
 */
package daldevel.employee

import app.binding2.PartnerItemBinding
import partners.PartnerListener as PartnerContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garveno.worklifeandroid.fragments.partners.Partner

class PartnerListAdapter(private val contract: PartnerContract) : RecyclerView.Adapter<PartnerListAdapter.PartnerListViewHolder>() {

    inner class PartnerListViewHolder(val binding: PartnerItemBinding)
        : RecyclerView.ViewHolder(binding.root)


    private val partners = mutableListOf<Partner>()

    private fun bindPartner(holder: PartnerListViewHolder, pos: Int) {
        val partner = partners[pos]
        holder.binding.setPartner(partner)
        holder.binding.nameText.text = partner.name
        holder.binding.root.setOnClickListener { contract.onPartnerClick(partner) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerListViewHolder {
        return PartnerListViewHolder(PartnerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun getItemCount() = partners.size

    override fun onBindViewHolder(holder: PartnerListViewHolder, pos: Int) = bindPartner(holder, pos)

    /**
     * Replaces the whole list and rebinds every row. The elements are copied into the adapter's
     * own list, so later changes to the passed list are not shown until setPartners is called
     * again.
     */
    fun setPartners(employeeBenefits: List<Partner>) {
        partners.clear()
        partners.addAll(employeeBenefits)
        notifyDataSetChanged()
    }
}
