/*
 * Shows partners as wide horizontal cards. Binding and click handling match the other partner
 * adapters, but several partners are sized much wider so roughly one card and a part of the next
 * fit on screen.
 */
package daldevel.employee

import app.binding2.PartnerBaseBinding
import partners.PartnerListener as PartnerContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garveno.worklifeandroid.fragments.partners.Partner
import ui.helpers.UiUtils

class PartnerWideAdapter(private val contract: PartnerContract) :
    RecyclerView.Adapter<PartnerWideAdapter.PartnerWideViewHolder>() {

    inner class PartnerWideViewHolder(
        val binding: PartnerBaseBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private val partners = mutableListOf<Partner>()

    private fun bindPartner(holder: PartnerWideViewHolder, pos: Int) {
        val partner = partners[pos]
        holder.binding.setPartner(partner)
        holder.binding.nameText.text = partner.name
        holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply {
            // With several partners each card takes 75% of the screen width, so a 1080px screen
            // gives 810px per card. A lone partner spans the screen width minus 32dp converted to
            // pixels.
            width = if (partners.size == 1) {
                holder.itemView.context.resources.displayMetrics.widthPixels -
                        UiUtils.dpToPx(holder.itemView.context, 32)
            } else {
                (holder.itemView.context.resources.displayMetrics.widthPixels * 0.75).toInt()
            }
        }
        holder.binding.root.setOnClickListener { contract.onPartnerClick(partner) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerWideViewHolder {
        return PartnerWideViewHolder(
            PartnerBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount() = partners.size

    override fun onBindViewHolder(holder: PartnerWideViewHolder, pos: Int) =
        bindPartner(holder, pos)

    /**
     * Every card is rebound because each card's width depends on how many partners the list holds.
     */
    fun setPartners(employeeBenefits: List<Partner>) {
        partners.clear()
        partners.addAll(employeeBenefits)
        notifyDataSetChanged()
    }
}
