/*
 * Declares the binding for one expense category list item. It exposes two text views as final
 * fields and holds two bindable variables: the category shown and the view holder that receives
 * clicks, both set through the abstract setters. The inflate overloads inflate the item layout and
 * cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import com.garveno.backendlibrary.models.daldevel.ExpenseCategory;
import com.garveno.paymentcardmodule.fragment.expense.categorySelector.CategoryAdapter;

public abstract class ExpenseCategoryItemBinding extends ViewDataBinding {

    protected ExpenseCategory category;
    /**
     * Both variables are null until set. ExpenseCategoryItemBindingImpl reads them when binding
     * the text and handling taps.
     */
    protected CategoryAdapter.CategoryViewHolder selectorListener;

    public final TextView nameText;
    public final TextView limitText;

    protected ExpenseCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView limitText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.limitText = limitText;
    }


    public abstract void setCategory(ExpenseCategory category);
    public abstract void setSelectorListener(CategoryAdapter.CategoryViewHolder selectorListener);



    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default component.
     */
    public static ExpenseCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExpenseCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ExpenseCategoryItemBinding) inflateInternal(inflater, LayoutIds.expenseCategoryItem, root, attachToRoot, component);
    }
}
