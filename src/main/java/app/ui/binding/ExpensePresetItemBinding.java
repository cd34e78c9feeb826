package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.ExpensePresetAdapter;
import res.LayoutIds;

import com.garveno.backendlibrary.models.daldevel.ExpensePreset;

/**
 * Base for one preset row, showing a single nameText. The preset and its PresetViewHolder listener
 * are set per row after inflation.
 */
public abstract class ExpensePresetItemBinding extends ViewDataBinding {

    protected ExpensePreset preset;
    protected ExpensePresetAdapter.PresetViewHolder listener;

    public final TextView nameText;

    protected ExpensePresetItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setPreset(ExpensePreset preset);
    public abstract void setListener(ExpensePresetAdapter.PresetViewHolder listener);



    public static ExpensePresetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExpensePresetItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if LayoutIds.expensePresetItem inflates to a subclass of this
        // binding.
        return (ExpensePresetItemBinding) inflateInternal(inflater, LayoutIds.expensePresetItem, root, attachToRoot, component);
    }
}
