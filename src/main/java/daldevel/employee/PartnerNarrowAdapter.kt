/*
 * Shows partners as narrow horizontal cards, using the same binding and click handling as the list
 * adapter. Each card's width is worked out from the screen width and the number of partners.
 */
package daldevel.employee

import app.binding2.PartnerNarrowBinding
import partners.PartnerListener as PartnerContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garveno.worklifeandroid.fragments.partners.Partner
import ui.helpers.UiUtils

class PartnerNarrowAdapter(private val contract: PartnerContract) : RecyclerView.Adapter<PartnerNarrowAdapter.PartnerNarrowViewHolder>() {

    inner class PartnerNarrowViewHolder(val binding: PartnerNarrowBinding)
        : RecyclerView.ViewHolder(binding.root)


    private val partners = mutableListOf<Partner>()

    private fun bindPartner(holder: PartnerNarrowViewHolder, pos: Int) {
        val partner = partners[pos]
        holder.binding.partner = partner
        holder.binding.nameText.text = partner.name
        /**
         * The params are read, changed and assigned back so the view is laid out again with the
         * new width.
         */
        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
            // With several partners each card takes 35% of the screen width, so a 1080px screen
            // gives 378px per card and close to three cards fit. A lone partner spans the screen
            // width minus 32dp converted to pixels.
            width = if (partners.size == 1) {
                holder.itemView.context.resources.displayMetrics.widthPixels -
                        UiUtils.dpToPx(holder.itemView.context, 32)
            } else { (holder.itemView.context.resources.displayMetrics.widthPixels * 0.35).toInt() }
        }
        holder.binding.root.setOnClickListener { contract.onPartnerClick(partner) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerNarrowViewHolder {
        return PartnerNarrowViewHolder(PartnerNarrowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun getItemCount() = partners.size

    override fun onBindViewHolder(holder: PartnerNarrowViewHolder, pos: Int) = bindPartner(holder, pos)

    /**
     * A full rebind matters here because every card's width depends on the list size, so going
     * from one partner to several changes all widths.
     */
    fun setPartners(employeeBenefits: List<Partner>) {
        partners.clear()
        partners.addAll(employeeBenefits)
        notifyDataSetChanged()
    }
}
