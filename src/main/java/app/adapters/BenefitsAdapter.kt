/*
 * Shows a fixed list of employee benefits as cards, inflating each row from its data binding and
 * filling it on bind. Each card gets the benefit, an icon URL when the benefit has an icon, and a
 * width taken from widthRatio.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EmployeeBenefitItemBinding
import app.daldevel.ui.PaymentMethodUtils
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit

class BenefitsAdapter(
    private val benefits: List<EmployeeBenefit>,
    private val widthRatio: Float
) : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    inner class BenefitViewHolder(val binding: EmployeeBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = EmployeeBenefitItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitViewHolder(binding)
    }

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefits[position]
        holder.binding.benefit = benefit
        // A benefit with no icon sets title to null.
        holder.binding.title = benefit.icon?.let { PaymentMethodUtils.getIconUrl(it) }
        holder.binding.cardContainer.layoutParams = holder.binding.cardContainer.layoutParams.apply {
            // The card width is sixty percent of widthRatio, truncated: a ratio of 1000 gives 600
            // pixels.
            width = (widthRatio * 0.6).toInt()
        }
    }
}
