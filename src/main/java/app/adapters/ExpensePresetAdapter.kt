/*
 * Shows expense presets in a RecyclerView through data binding and reports taps to an optional
 * listener. setPresets replaces the whole backing list and redraws it. Each bind pushes the preset
 * into the binding for display and into the view holder. That holder is the binding's listener,
 * and its onItemClick forwards the stored preset.
 */
package app.adapters

import ResIds.StringRes
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExpensePresetItemBinding
import com.garveno.backendlibrary.models.daldevel.ExpensePreset

class ExpensePresetAdapter : RecyclerView.Adapter<ExpensePresetAdapter.PresetViewHolder>() {

    interface PresetClickListener {
        fun onPresetClick(preset: ExpensePreset)
    }

    var listener: PresetClickListener? = null
    private val presets = ArrayList<ExpensePreset>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding = ExpensePresetItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = PresetViewHolder(binding)
        // Making the holder the binding's listener lets the layout's click handler reach
        // onItemClick.
        binding.setListener(holder)
        return holder
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val preset = presets[position]
        holder.binding.setPreset(preset)
        // onItemClick reads this reference, so it is refreshed on every bind; without it a
        // recycled row would report the previous preset.
        holder.setPreset(preset)
    }

    override fun getItemCount(): Int = presets.size

    fun setPresets(list: List<ExpensePreset>) {
        presets.clear()
        presets.addAll(list)
        // ALLOW lets RecyclerView apply saved layout state to this adapter now that the presets
        // are in place.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW)
        // The whole list is redrawn because no diff is computed against the old contents.
        notifyDataSetChanged()
    }

    inner class PresetViewHolder(val binding: ExpensePresetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var preset: ExpensePreset? = null

        fun setPreset(preset: ExpensePreset?) {
            this.preset = preset
        }

        fun onItemClick() {
            // Does nothing if no preset has been bound yet or no listener is set.
            preset?.let { presetItem -> listener?.onPresetClick(presetItem) }
        }

        /**
         * A null preset, a null name or an empty name all fall back to the default string
         * resource. The trailing ?: "" is only reached when the name is non-empty, so it never
         * applies.
         */
        fun resolveName(context: Context, preset: ExpensePreset?): String =
            if (preset?.name.isNullOrEmpty()) {
                context.getString(StringRes.defaultPresetName)
            } else {
                preset?.name ?: ""
            }
    }
}
