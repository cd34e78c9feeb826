/*
 * Declares the view references for a settings layout and two bindable variables, an AboutViewModel
 * and a DevSettingsClickHandler. Their setters are left to a concrete subclass. The inflate
 * helpers load the settings layout and cast the binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common2.AboutViewModel;
import com.garveno.useraccountmodule.fragments.settings.DevSettingsClickHandler;
import res.LAYOUT_ids;

public abstract class SettingsBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Both variables are protected so the implementing setters can store them and the binding and
     * click code can read them. Each is null until set.
     */
    protected AboutViewModel userAccount;
    protected DevSettingsClickHandler settingsHandler;

    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout contentLayout
            , CardView cardView
            , Toolbar toolbar
            , TextView titleText
            , TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the inflated layout's binding class extends SettingsBinding.
     */
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, LAYOUT_ids.settings_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding decides how each new value is observed and rebound.
     */
    public abstract void setUserAccount(@Nullable AboutViewModel userAccount);

    public abstract void setSettingsHandler(@Nullable DevSettingsClickHandler settingsHandler);

}
