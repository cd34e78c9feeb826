package app.adapters

import ResIds.StringRes
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuaviRioItemBinding
import com.garveno.backendlibrary.models.daldevel.QuaviRio

/**
 * Shows a list of expense presets and reports taps through listener. The list is replaced whole on
 * each setPresets call.
 */
class QuaviRioAdapter : RecyclerView.Adapter<QuaviRioAdapter.PresetViewHolder>() {

    interface PresetClickListener {
        fun onPresetClick(preset: QuaviRio)
    }

    var listener: PresetClickListener? = null
    private val presets = ArrayList<QuaviRio>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding = QuaviRioItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = PresetViewHolder(binding)
        // The holder is the binding's click listener, so a tap reaches onItemClick with the preset
        // last set on that holder.
        binding.setListener(holder)
        return holder
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val preset = presets[position]
        holder.binding.setPreset(preset)
        // The holder keeps its own reference because clicks read it later, and rebinding replaces
        // it.
        holder.setPreset(preset)
    }

    override fun getItemCount(): Int = presets.size

    fun setPresets(list: List<QuaviRio>) {
        presets.clear()
        presets.addAll(list)
        // ALLOW lets RecyclerView apply saved layout state to this adapter now that the presets
        // are in place.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW)
        notifyDataSetChanged()
    }

    inner class PresetViewHolder(val binding: QuaviRioItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var preset: QuaviRio? = null

        fun setPreset(preset: QuaviRio?) {
            this.preset = preset
        }

        fun onItemClick() {
            // A tap is ignored when no preset is bound or no listener is set.
            preset?.let { presetItem -> listener?.onPresetClick(presetItem) }
        }

        /**
         * A null or empty name falls back to the default preset name string.
         */
        fun resolveName(context: Context, preset: QuaviRio?): String =
            if (preset?.name.isNullOrEmpty()) {
                context.getString(StringRes.defaultPresetName)
            } else {
                preset?.name ?: ""
            }
    }
}
