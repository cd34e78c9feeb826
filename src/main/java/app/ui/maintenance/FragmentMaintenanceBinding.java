/*
 * Base binding for the maintenance screen: it holds final references to the submit button, logo
 * image and the title and description texts, keeps the view model for subclasses, and inflates the
 * fragmentMaintenance layout from LoginLayoutIds into this binding type.
 */
package app.ui.maintenance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config4.LoginLayoutIds;
import com.garveno.loginmodule.fragments.maintenance.ContractClickHandler;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView descriptionText;
    /**
     * Protected so the subclass can store it in setViewModel and read it when the button is
     * clicked; null until set.
     */
    protected ContractClickHandler viewModel;

    protected FragmentMaintenanceBinding(Object obj, View view, int i, Button button, ImageView imageView, TextView textView, TextView textView2) {
        // The third argument goes to ViewDataBinding; the subclass passes 1, matching the single
        // slot it registers the view model in.
        super(obj, view, i);
        this.submitButton = button;
        this.logoImage = imageView;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    public abstract void setViewModel(ContractClickHandler contractClickHandler);

    /**
     * Uses the default binding component; the cast in the overload assumes the layout produces this
     * binding type.
     */
    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object obj) {
        return (FragmentMaintenanceBinding) ViewDataBinding.inflateInternal(inflater, LoginLayoutIds.fragmentMaintenance, root, attachToRoot, obj);
    }
}
