/*
 * Binds an ExpenseCategory to a list item card. The title and description text come from
 * ExpenseCategoryLabels using the root view's context, and a tap on the card forwards the current
 * category to the selector view holder. Setters mark bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and redoes only the text or listener work that its
 * masks call for. No observable fields are tracked, so onFieldChange never schedules work.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.expense2.ExpenseCategoryLabels;
import expense.price.ui.ClickHandler;
import res.BR;


import com.garveno.backendlibrary.models.daldevel.ExpenseCategory;
import com.garveno.paymentcardmodule.fragment.expense.categorySelector.CategoryAdapter;

public class ExpenseCategoryItemBindingImpl extends ExpenseCategoryItemBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings places the three tagged views by tag index: 0 card, 1 name text,
     * 2 limit text.
     */
    private static final SparseIntArray viewsWithIds = null;
    // Views
    private final CardView cardView;
    // Listener
    private final View.OnClickListener itemListener;
    /**
     * Bits: 0x1 category changed, 0x2 selector listener changed, 0x4 full rebind. The starting
     * value of -1 marks everything dirty until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public ExpenseCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    // Binding lifecycle
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Data binding
    @Override
    public void setCategory(ExpenseCategory category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L; // category
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, but no mask in executeBindings tests it, because onClick reads the listener
     * field at tap time. The requested rebind therefore writes no views for this change.
     */
    @Override
    public void setSelectorListener(CategoryAdapter.CategoryViewHolder selectorListener) {
        this.selectorListener = selectorListener;
        synchronized (this) {
            dirtyFlags |= 0x2L; // selectorListener
        }
        notifyPropertyChanged(BR.selectorListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listeners
    @Override
    public final void onClick(int id, View view) {
        // Reads both fields at tap time, so a holder or category set after binding takes effect
        // without a rebind. The id is ignored, a null category is still forwarded, and a null
        // listener drops the tap.
        ExpenseCategory category = this.category;
        CategoryAdapter.CategoryViewHolder selectorListener = this.selectorListener;
        if (selectorListener != null) {
            selectorListener.onItemClick(category);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // vars
        ExpenseCategory expenseCategory = this.category;
        // values
        String expenseCategoryName = null;
        String expenseCategoryLimit = null;
        // Load
        if ((dirtyFlags & 0x5L) != 0) {
            android.content.Context viewContext = this.getRoot().getContext();
            expenseCategoryName = ExpenseCategoryLabels.instance.getTitle(viewContext, expenseCategory);
            expenseCategoryLimit = ExpenseCategoryLabels.instance.getDescription(viewContext, expenseCategory);
        }
        // Set
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.itemListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, expenseCategoryName);
            TextViewBindingAdapter.setText(this.limitText, expenseCategoryLimit);
        }

    }

    private ExpenseCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        this.itemListener = new ClickHandler(this, 1);
        // Sets 0x4, so the first pass installs the click listener and fills both texts.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.category == variableId) {
            setCategory((ExpenseCategory) variable);
        } else if (com.garveno.daldevel.android.BR.selectorListener == variableId) {
            setSelectorListener((CategoryAdapter.CategoryViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }
}
