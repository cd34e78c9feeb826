/*
 * Binds an ExternalServiceService view model to the service description screen. Two observables
 * are watched. Slot 0 is the view model itself, registered in setViewModel. Slot 1 is the view
 * model's selected-service ObservableField, re-registered on every pass so it follows whichever
 * field the current model returns. Either change sets a dirty bit. executeBindings then reads the
 * selected service, asks the model for text and drawable resource ids, and writes them into the
 * views. Taps on the first icon and the action button come back through onClick as source ids 1
 * and 2 and are forwarded to the model.
 */
package app.binding2;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.garveno.backendlibrary.models.enums.ExternalService;
import com.garveno.worklifeandroid.fragments.externalServiceDescription.ExternalServiceService;
import app.config5.ViewIds;

public class ExternalServiceDescriptionBindingImpl extends ExternalServiceDescriptionBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the content layout is found by id (slot 8); slots 0 to 7 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, marking everything pending, until the constructor's invalidateAll narrows it
     * to bit 2.
     */
    private long dirtyFlags = -1L;

    /**
     * Source id 1; attached to the first icon on the first full rebind.
     */
    private final View.OnClickListener firstClickListener;

    /**
     * Source id 2; attached to the action button.
     */
    private final View.OnClickListener secondClickListener;

    private final ConstraintLayout rootLayout5;

    static {
        sViewsWithIds = new SparseIntArray();
        ExternalServiceDescriptionBindingImpl.sViewsWithIds.put(ViewIds.externalServiceContent, 8);
    }

    public ExternalServiceDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private ExternalServiceDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots used with updateRegistration.
        // Argument order differs from slot order: iconFirst is slot 2, iconSecond slot 3 and
        // iconThird slot 1, and the title, subtitle and value views come from slots 6, 5 and 4.
        super(bindingComponent, root, 2, (Button)bindings[7], (ConstraintLayout)bindings[8], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4]);
        this.actionButton.setTag((Object)null);
        this.iconFirst.setTag((Object)null);
        this.iconSecond.setTag((Object)null);
        this.iconThird.setTag((Object)null);
        this.rootLayout5 = (ConstraintLayout)bindings[0];
        this.rootLayout5.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        this.setRootTag(root);
        // Each ClickListener carries a source id that tells onClick which view was tapped. Both
        // are built before invalidateAll, so the first pass can attach them.
        this.secondClickListener = (View.OnClickListener)new ClickListener(this, 2);
        this.firstClickListener = (View.OnClickListener)new ClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(ExternalServiceService viewModel, int fieldId) {
        // Property id 0 is the whole-object notification. A notification for a single property of
        // the view model returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeServiceState(ObservableField ServiceState, int fieldId) {
        // An ObservableField reports every set with property id 0, so each newly selected service
        // sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, because every block in executeBindings tests a mask that
            // includes it.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(ExternalServiceService viewModel) {
        // Moves slot 0's listener from any previous view model to this one before storing it; a
        // null model only unregisters.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ObservableField serviceService3;
        ExternalServiceService serviceService2;
        switch(sourceId) {
            case 2:
                // Reads the current view model at tap time, so a tap after setViewModel reaches
                // the new one. A null model or a null field makes the tap do nothing, while a null
                // selected service is still passed on.
                serviceService2 = this.viewModel;
                if (serviceService2 != null) {
                    serviceService3 = serviceService2.getObservable();
                    if (serviceService3 != null) {
                        serviceService2.onServiceClick((ExternalService)serviceService3.get());
                    }

                }
                break;
            case 1:
                serviceService2 = this.viewModel;
                if (serviceService2 != null) {
                    serviceService2.onBackClick();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
        // Dispatches on the slot given to updateRegistration: 1 is the selected-service field and
        // 0 is the view model.
        switch(localFieldId) {
            case 1:
                return this.onChangeServiceState((ObservableField)variable, rebindIndex);
            case 0:
                return this.onChangeViewModel((ExternalServiceService)variable, rebindIndex);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField item;
        ExternalService i;
        int intValue;
        int intValue2;
        int intValue3;
        int intValue4;
        int imageResId;
        Drawable drawable;
        ExternalServiceService service;
        synchronized(this) {
            // Reading and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        service = this.viewModel;
        intValue = 0;
        intValue2 = 0;
        intValue3 = 0;
        intValue4 = 0;
        imageResId = 0;
        Drawable drawable2 = null;
        // bit 0: view model, bit 1: selected service, bit 2: full rebind
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (service != null) {
                item = service.getObservable();
            } else {
                item = null;
            }
            // Re-registering slot 1 on every pass moves the listener off a previous model's field
            // and onto the current one. A null item only removes it.
            this.updateRegistration(1, item);
            if (item != null) {
                i = (ExternalService)item.get();
            } else {
                i = null;
            }
            // Without a view model all five resource ids stay 0. With one, even a null selected
            // service is passed to each getter.
            if (service != null) {
                intValue = service.getDescriptionResId(i);
                intValue2 = service.getTitleResId(i);
                intValue3 = service.getButtonTextResId(i);
                intValue4 = service.getIllustrationResId(i);
                imageResId = service.getImageResId(i);
            }
            // Both drawables are resolved against the root view's context. The illustration goes
            // to iconThird and the image goes to iconSecond below.
            drawable2 = ContextCompat.getDrawable(this.getRoot().getContext(), intValue4);
            drawable = ContextCompat.getDrawable(this.getRoot().getContext(), imageResId);
        } else {
            drawable = null;
        }

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // triggers. Later data changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.actionButton.setOnClickListener(this.secondClickListener);
            this.iconFirst.setOnClickListener(this.firstClickListener);
        }

        if ((0x7L & dirtyFlags) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconSecond, (Drawable)drawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconThird, (Drawable)drawable2);
            // Traced mapping: titleView gets the description id, subtitleView the button-text id
            // and valueView the title id.
            this.titleView.setText(intValue);
            this.subtitleView.setText(intValue3);
            this.valueView.setText(intValue2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ExternalServiceService) variable);
        } else {
            return false;
        }
        return true;
    }
}
