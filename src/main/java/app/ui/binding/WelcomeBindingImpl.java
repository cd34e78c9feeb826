/*
 * Binds an onboarding layout to a WelcomeViewModel, observing its loading, error and processing
 * ObservableBooleans and its user LiveData. Each observed value has its own dirty bit. Setting the
 * view model or invalidating everything sets a bit that every branch of executeBindings includes.
 * A change to one value therefore rereads only that value and updates only the views that depend
 * on it: loading drives the tabs, error the card, processing the pager, and the current company's
 * logo URL drives the right-hand logo.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.ResIds;
import app.benefit.BenefitDetailViewModel;

import com.google.android.material.tabs.TabLayout;
import com.garveno.backendlibrary.models.daldevel.Me;
import com.garveno.backendlibrary.models.daldevel.MeCompany;
import com.garveno.paymentcardmodule.fragment.onboarding.welcome.WelcomeViewModel;

public class WelcomeBindingImpl extends OnboardingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 are found by id; slots 0 to 5 come from the layout's tags, and the constructor
     * clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIds.ViewIds.welcomeImage, 6);
        sViewsWithIds.put(ResIds.ViewIds.welcomeTitle, 7);
        sViewsWithIds.put(ResIds.ViewIds.welcomeSpace, 8);
    }
    // views
    private final CardView cardView;
    private final ImageView logoView;

    // state: 0x1 loading, 0x2 user, 0x4 error, 0x8 processing, 0x20 view model, 0x40 all
    private long mDirtyFlags = -1L;

    public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 container, 1 and 6 images, 2 pager, 3 tabs, 4 card, 5 logo, 7 title text,
        // 8 space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching observation indexes 0 to 3 used by the registrations in
        // executeBindings.
        super(bindingComponent, root, 4, (ImageView) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (Space) bindings[8],
                (TabLayout) bindings[3], (TextView) bindings[7], (ViewPager2) bindings[2]);
        this.logoRight.setTag(null);
        this.container.setTag(null);
        // The card and logo views are kept privately here rather than passed to the base.
        this.cardView = (CardView) bindings[4];
        this.cardView.setTag(null);
        this.logoView = (ImageView) bindings[5];
        this.logoView.setTag(null);
        this.tabs.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match those registered in executeBindings: 0 loading, 1 user
        // LiveData, 2 error, 3 processing.
        switch (localFieldId) {
        case 0 :
            return onChangeLoading((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeCompany((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 2 :
            return onChangeError((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeFooter((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only whole-object notifications count, and they set just the loading bit, so only the
        // tabs' visibility is recomputed.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(androidx.lifecycle.MutableLiveData ViewModelUser, int fieldId) {
        // A user LiveData emission sets 0x2, which reruns only the logo branch.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(ObservableBoolean ViewModelError, int fieldId) {
        // Sets the error bit 0x4, so only the card's visibility is recomputed.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ObservableBoolean ViewModelProcessing, int fieldId) {
        // Sets the processing bit 0x8, so only the pager's visibility is recomputed.
        if (fieldId == ResIds.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass set new bits and
            // request another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelcomeViewModel viewModel = welcomeViewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelErrorGet = false;
        boolean viewModelProcessingGet = false;
        boolean viewModelUserCompanyLogoUrlNonNull = false;
        String viewModelUserCompanyLogoUrl = null;

        // 0x6f is 0x40, 0x20, 0x8, 0x4, 0x2 and 0x1 combined, so any tracked change enters this
        // block.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Each inner mask is one value's bit plus 0x20 and 0x40. Example: loading flips, so
            // dirtyFlags is 0x1; 0x1 & 0x61 is non-zero while 0x1 & 0x62 is zero, so only loading
            // is reread.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current view model's loading flag, or releases it when the
                // view model is null; a null flag leaves the value false.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Works like slot 0 but for LiveData; the user comes from the LiveData's current
                // value, which may still be null.
                updateLiveDataRegistration(1, viewModelUser);
                Me viewModelUserGet = null;
                if (viewModelUser != null) {
                    viewModelUserGet = (Me) viewModelUser.getValue();
                }
                MeCompany viewModelUserCompany = null;
                if (viewModelUserGet != null) {
                    viewModelUserCompany = viewModelUserGet.getCurrentCompany();
                }
                if (viewModelUserCompany != null) {
                    viewModelUserCompanyLogoUrl = viewModelUserCompany.getLogoUrl();
                }
                // A null at any step (view model, LiveData, user, current company or logo URL)
                // leaves this false and the URL null.
                viewModelUserCompanyLogoUrlNonNull = viewModelUserCompanyLogoUrl != null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateRegistration(2, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGet = viewModelError.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelProcessing = null;
                if (viewModel != null) {
                    // read viewModel.processing
                    viewModelProcessing = viewModel.getProcessing();
                }
                updateRegistration(3, viewModelProcessing);
                if (viewModelProcessing != null) {
                    viewModelProcessingGet = viewModelProcessing.get();
                }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // The right logo's visibility follows whether a URL exists; loadImage still runs and
            // receives null when there is none.
            app.ui2.ViewUtils.setVisibleOrGone(this.logoRight, viewModelUserCompanyLogoUrlNonNull);
            app.ui2.ViewUtils.loadImage(this.logoRight, viewModelUserCompanyLogoUrl);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The card follows the error flag, which is false when the view model or the flag is
            // null.
            app.ui2.ViewUtils.setVisibleOrGone(this.cardView, viewModelErrorGet);
        }
        // Tests only 0x40, so the logo loads once per full invalidation and not when the view
        // model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            app.ui2.ViewUtils.loadImageWithPlaceholder(this.logoView, "https://assets.example/static/images/else.png");
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The tabs follow the loading flag, and the pager below follows the processing flag.
            app.ui2.ViewUtils.setVisibleOrGone(this.tabs, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            app.ui2.ViewUtils.setVisibleOrGone(this.pager, viewModelProcessingGet);
        }
    }

    @Override
    public void setViewModel(WelcomeViewModel ViewModel) {
        this.welcomeViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every branch mask, so a new view model rereads all four values and
            // re-points all four registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ResIds.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(BenefitDetailViewModel Callbacks) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.callbacks = Callbacks;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the viewModel and callbacks ids and false for any other.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
        } else if (com.garveno.daldevel.android.BR.callbacks == variableId) {
            setCallbacks((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
