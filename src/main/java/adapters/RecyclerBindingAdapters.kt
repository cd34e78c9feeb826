package adapters

import chart.ChartEntry
import com.garveno.yoopiescustomview.multipleprogressbarbalance.MultipleProgressBarBalance

/** The bars' entries, as the detail's binding sets them. */
object RecyclerBindingAdapters {

    @JvmStatic
    fun setItems(view: MultipleProgressBarBalance, items: List<ChartEntry>?) {
        view.setData(items.orEmpty())
    }
}
