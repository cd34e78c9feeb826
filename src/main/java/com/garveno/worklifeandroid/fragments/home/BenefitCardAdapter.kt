package com.garveno.worklifeandroid.fragments.home

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ExternalBenefitEvent
import app.analytics3.AnalyticsDispatcher
import app.binding2.ItemLayoutBinding
import res.ResIds
import app.daldevel.ui.DisplayUtils

class BenefitCardAdapter(private val contract:ActionListener, private val context: Context): RecyclerView.Adapter<BenefitCardAdapter.ViewHolder>(){

    private val items = mutableListOf<ExternalBenefitAdapterItem>()

    interface ActionListener{
        fun showStaticContent(content:String)
        fun openLink(url:String, alternative:String?)
    }

    inner class ViewHolder(val binding: ItemLayoutBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items:List<ExternalBenefitAdapterItem>){
        this.items.clear()
        this.items.addAll(items)
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    /** Bind and display an item in the UI.*/
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.run {
            binding.run {
                val cardParams = cardView.layoutParams
                // The card width dimension, truncated to whole pixels, and the factor 0.6 go to
                // DisplayUtils.calculateWidth, which decides the card's width.
                cardParams.width = DisplayUtils.calculateWidth(context,
                    context.resources.getDimension(ResIds.cardWidth).toInt(),
                    0.6)
                subtitleText.text = item.title
                titleText.text = item.description
                iconImage.backgroundTintList = item.arrowTint

                rootLayout.setBackgroundResource(item.resWaveDrawable)
                rootLayout.backgroundTintList = item.resWaveBackgroundColor
                rootLayout.setOnClickListener { item.handleClick(this@BenefitCardAdapter) }
            }
        }
    }

    private fun ExternalBenefitAdapterItem.handleClick(adapter: BenefitCardAdapter){
        id?.let {
            // A missing analytics name is sent as an empty string; an item with a null id tracks
            // no event at all.
            val event = ExternalBenefitEvent(it, nameForAnalytics?: "")
            AnalyticsDispatcher.getInstance().track(event)
        }
        if (externalDeepLink != null){
            if(PhoneNumberUtils.isGlobalPhoneNumber( externalDeepLink))
                // The web link, possibly null, goes along as the alternative target for the deep
                // link.
                adapter.contract.openLink("tel://$externalDeepLink", externalWebLink)
            else
                adapter.contract.openLink(externalDeepLink, externalWebLink)
        }else if (externalWebLink != null){
            if(PhoneNumberUtils.isGlobalPhoneNumber(externalWebLink))
                adapter.contract.openLink("tel://$externalWebLink", null)
            else
                adapter.contract.openLink(externalWebLink, null)
        }else{
            // Reached only when both links are null; if static content is null too, the tap does
            // nothing beyond the analytics event.
            staticContent?.let {
                adapter.contract.showStaticContent(it)
            }
        }
    }

}
