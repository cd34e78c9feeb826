/*
 * Binds an ExternalServiceWebViewService view model to a screen with a title, an action icon and a
 * WebView. It watches the view model in slot 0 and the model's selected-service ObservableField in
 * slot 1, re-registering the field on each pass. On any change it sets the title to the label
 * resource the model returns for the current service. Taps on the action icon reach onClick and
 * call goBack on the model. The WebView is only exposed; nothing here loads content into it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.garveno.backendlibrary.models.enums.ExternalService;
import com.garveno.worklifeandroid.fragments.externalServiceWebView.ExternalServiceWebViewService;
import app.config5.ViewIds;

public class ExternalServiceWebViewBindingImpl extends ExternalServiceWebViewBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the WebView is found by id (slot 3); slots 0 to 2 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    /**
     * Held only by this class, not by the abstract parent; it receives the click listener.
     */
    private final ImageView actionIcon;

    static {
        sViewsWithIds = new SparseIntArray();
        ExternalServiceWebViewBindingImpl.sViewsWithIds.put(ViewIds.externalServiceWebView, 3);
    }

    public ExternalServiceWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ExternalServiceWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Root, title and WebView come from slots 0, 1 and 3, and slot 2,
        // the action icon, is kept here.
        super(bindingComponent, root, 2, (ConstraintLayout)bindings[0], (TextView)bindings[1], (WebView)bindings[3]);
        this.rootLayout.setTag((Object)null);
        this.actionIcon = (ImageView)bindings[2];
        this.actionIcon.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        // A single listener exists, so onClick never checks its source id.
        this.clickListener = (View.OnClickListener)new ClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeViewModel(ExternalServiceWebViewService viewModel, int fieldId) {
        // Only whole-object notifications on the view model (property id 0) set bit 0.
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
        // Each set on the selected-service field reports id 0 and sets bit 1.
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
            // Bit 2 is the full-rebind bit; it also attaches the click listener.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(ExternalServiceWebViewService viewModel) {
        // Moves slot 0's registration to the new view model; null only unregisters.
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
        // Any tap goes through the current view model; with none set, the tap does nothing.
        ExternalServiceWebViewService serviceWebViewService = this.viewModel;
        if (serviceWebViewService != null) {
            serviceWebViewService.goBack();
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int rebindIndex) {
        switch(localFieldId) {
            case 1:
                return this.onChangeServiceState((ObservableField)variable, rebindIndex);
            case 0:
                return this.onChangeViewModel((ExternalServiceWebViewService)variable, rebindIndex);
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
        synchronized(this) {
            // Reading and clearing under the lock keeps mid-pass changes for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExternalServiceWebViewService webViewService5 = this.viewModel;
        intValue = 0;
        // bit 0: view model, bit 1: selected service, bit 2: full rebind
        if ((0x7L & dirtyFlags) != 0x0L) {
            if (webViewService5 != null) {
                item = webViewService5.getObservables();
            } else {
                item = null;
            }
            // Follows the current model's field; null removes the old listener.
            this.updateRegistration(1, item);
            if (item != null) {
                i = (ExternalService)item.get();
            } else {
                i = null;
            }
            if (webViewService5 != null) {
                intValue = webViewService5.getServiceLabel(i);
            }
        }

        // Attached only on a full rebind, so later data changes keep the same listener.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.actionIcon.setOnClickListener(this.clickListener);
        }

        if ((0x7L & dirtyFlags) != 0x0L) {
            this.titleText.setText(intValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((ExternalServiceWebViewService) variable);
        } else {
            return false;
        }
        return true;
    }
}
