package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.QuaviRioAdapter;
import res.LayoutIds;

import com.garveno.backendlibrary.models.daldevel.QuaviRio;

/**
 * Base for one preset row, showing a single nameText. The preset and its PresetViewHolder listener
 * are set per row after inflation.
 */
public abstract class QuaviRioItemBinding extends ViewDataBinding {

    protected QuaviRio preset;
    protected QuaviRioAdapter.PresetViewHolder listener;

    public final TextView nameText;

    protected QuaviRioItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setPreset(QuaviRio preset);
    public abstract void setListener(QuaviRioAdapter.PresetViewHolder listener);



    public static QuaviRioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QuaviRioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if LayoutIds.quaviRioItem inflates to a subclass of this
        // binding.
        return (QuaviRioItemBinding) inflateInternal(inflater, LayoutIds.quaviRioItem, root, attachToRoot, component);
    }
}
