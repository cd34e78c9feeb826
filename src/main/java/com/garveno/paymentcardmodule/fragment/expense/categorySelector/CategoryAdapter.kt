/*
 * Shows expense categories in data-bound rows and reports a tapped row to one optional listener.
 * setCategories replaces the whole list and redraws every row. Each view holder registers itself
 * with its binding so that the row layout can call onItemClick.
 */
package com.garveno.paymentcardmodule.fragment.expense.categorySelector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import app.ui.binding.ExpenseCategoryItemBinding

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * setCategories copies elements into this list, so later changes to the caller's list do not
     * show up here.
     */
    private val categories = ArrayList<ExpenseCategory>()

    var listener: OnCategoryClickListener? = null

    fun setCategories(newCategories: List<ExpenseCategory>) {
        this.categories.clear()
        this.categories.addAll(newCategories)
        // State restoration is allowed only once data is set, so a restored scroll position
        // applies to filled rows; notifyDataSetChanged then rebinds every row because no per-item
        // diff is computed.
        stateRestorationPolicy = StateRestorationPolicy.ALLOW
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ExpenseCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount() = categories.size

    /**
     * Declared inner so that onItemClick can reach the adapter's listener.
     */
    inner class CategoryViewHolder(private val view: ExpenseCategoryItemBinding) : RecyclerView.ViewHolder(view.root) {

        init {
            view.setSelectorListener(this)
        }

        // Called from the item layout when a category is clicked
        fun onItemClick(category: ExpenseCategory?) {
            // A null category or a null listener turns the click into a no-op.
            if (category != null) {
                listener?.onCategoryClick(category)
            }
        }

        fun bind(category: ExpenseCategory) {
            view.setCategory(category)
        }
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(category: ExpenseCategory)
    }
}
