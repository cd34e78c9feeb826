/*
 * Binds the settings layout to an AboutViewModel and a DevSettingsClickHandler. The view model's
 * info field becomes the subtitle text, and two action rows forward clicks through ClickDispatcher
 * to the handler's first and second option methods. Setters and observed changes OR bits into
 * dirtyFlags under a lock and request a rebind. executeBindings then takes the bits and updates
 * only what they cover. The handler is read at click time, so replacing it needs no view update.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;
import app.common2.AboutViewModel;
import com.garveno.useraccountmodule.fragments.settings.DevSettingsClickHandler;
import res.BINDING_VARIABLE_ids;
import res.VIEW_ids;
import app.ui2.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

public class SettingsContentBinding extends SettingsBinding implements ClickDispatcher.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 of the 8-slot array are filled by view id; the root, toolbar, action rows and
     * subtitle take slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final LinearLayout firstActionRow;
    private final LinearLayout secondActionRow;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    /**
     * Bit 1 flags the handler, bit 2 the info field's value, bit 4 a new view model and bit 8 a
     * full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(VIEW_ids.toolbar_title, 5);
        sViewsWithIds.put(VIEW_ids.content_layout, 6);
        sViewsWithIds.put(VIEW_ids.content_card, 7);
    }

    public SettingsContentBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the handler and slot 1 to the view model's info
        // field.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[6]
                , (CardView) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionRow = (LinearLayout) bindings[2];
        this.firstActionRow.setTag(null);
        this.secondActionRow = (LinearLayout) bindings[3];
        this.secondActionRow.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.primaryClickListener = new ClickDispatcher(this, 1);
        this.secondaryClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies both mask 14 and mask 8, so the first pass sets the listeners,
            // the icon and the subtitle.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setUserAccount(@Nullable AboutViewModel userAccount) {
        this.userAccount = userAccount;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.userAccount);
        super.requestRebind();
    }

    @Override
    public void setSettingsHandler(@Nullable DevSettingsClickHandler settingsHandler) {
        // updateRegistration takes an Observable, so the handler is watched as local field 0 and
        // its notifications reach onChangeSettingsHandler.
        updateRegistration(0, settingsHandler);
        this.settingsHandler = settingsHandler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(com.garveno.daldevel.android.BR.settingsHandler);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The clicked view is passed on to the handler. With no handler the click is dropped, and
        // unknown ids are ignored.
        switch (sourceId) {
            case 1:
                DevSettingsClickHandler settingsHandler = this.settingsHandler;
                if (settingsHandler != null) {
                    settingsHandler.onFirstOptionClick(callbackArg_0);
                }
                break;
            case 2:
                DevSettingsClickHandler settingsHandler1 = this.settingsHandler;
                if (settingsHandler1 != null) {
                    settingsHandler1.onSecondOptionClick(callbackArg_0);
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is registered in setSettingsHandler and field 1 in executeBindings; the
                // field 1 cast matches the ObservableField<String> registered there.
                return onChangeSettingsHandler((DevSettingsClickHandler) object, fieldId);
            case 1:
                return onChangeUserAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSettingsHandler(DevSettingsClickHandler settingsHandler, int fieldId) {
        if (fieldId == BINDING_VARIABLE_ids._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserAccount(ObservableField<String> observableField, int fieldId) {
        // Only a change reported for all properties marks bit 2; other field ids return false.
        if (fieldId == BINDING_VARIABLE_ids._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-pass sets
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String version = null;
        AboutViewModel viewmodel = this.userAccount;

        // Mask 14 covers bits 2, 4 and 8. For example, setUserAccount leaves flags 4, so 4 & 14 =
        // 4 reads the new info, while 4 & 8 = 0 skips the listener block.
        if ((dirtyFlags & 14) != 0) {


            ObservableField<String> info = null;
            if (viewmodel != null) {
                info = viewmodel.getInfo();
            }
            // Registering on every such pass, including with null, ties local field 1 to the
            // current view model's info field.
            updateRegistration(1, info);


            if (info != null) {
                version = info.get();
            }
        }
        // The listeners and the navigation icon never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 8) != 0) {
            this.firstActionRow.setOnClickListener(this.primaryClickListener);
            this.secondActionRow.setOnClickListener(this.secondaryClickListener);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigation_icon));
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, version);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the userAccount and settingsHandler ids, passing each value to its setter; any
        // other id returns false.
        if (com.garveno.daldevel.android.BR.userAccount == variableId) {
            setUserAccount((AboutViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.settingsHandler == variableId) {
            setSettingsHandler((DevSettingsClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
