/*
 * Drives the user-account screen from a UserAccountViewModel. Construction maps 22 views, keeps
 * the ones without a public field privately, creates one refresh listener and eight click
 * listeners with source ids 2 to 9, and calls invalidateAll. executeBindings installs those
 * listeners once, copies plain values from the model (section and card visibility, version label,
 * icon tints), and observes two LiveData visibility flags in slots 0 and 1 that toggle row3 and
 * row5. Taps return through onClick, which picks a view model event by source id, and a pull to
 * refresh through onRefresh.
 */
package app.binding2;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garveno.worklifeandroid.fragments.userAccount.UserAccountViewModel;

import callback.ClickListener;
import callback.RefreshListener;
import app.config5.ViewIds;
import app.ui2.ViewUtils;

public class UserAccountBindingImpl extends UserAccountBinding implements RefreshListener.RefreshCallback, ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 18 to 21 (scroll view, title and the two top cards) are found by id; slots 0 to 17
     * come from view tags through mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means the LiveData in slot 0 changed, 2 the LiveData in slot 1, 4 a new view model and
     * 8 a full rebind.
     */
    private long dirtyFlags;
    private final ImageView icon1;
    private final LinearLayout row1;
    private final ImageView icon2;
    private final LinearLayout row2;
    private final ImageView icon3;
    private final LinearLayout row3;
    private final LinearLayout row4;
    private final TextView labelText;
    private final ImageView icon4;
    private final ImageView icon5;
    private final ImageView icon6;
    private final LinearLayout row5;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener listener9;
    private final View.OnClickListener listener7;
    private final View.OnClickListener listener5;
    private final View.OnClickListener listener4;
    private final View.OnClickListener listener2;
    private final View.OnClickListener listener8;
    private final View.OnClickListener listener6;
    private final View.OnClickListener listener3;
    static {
        viewIdMap.put(ViewIds.scrollView, 18);
        viewIdMap.put(ViewIds.accountTitle, 19);
        viewIdMap.put(ViewIds.cardTop, 20);
        viewIdMap.put(ViewIds.cardBottom, 21);
    }
    public UserAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, viewIdMap));
    }
    private boolean onChangeFirstVisible(LiveData obj, int fieldIndex) {
        // Only field id 0 counts as a change; it sets bit 1 so the next pass refreshes row3.
        if (fieldIndex != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }
    private boolean onChangeSecondVisible(LiveData obj, int fieldIndex) {
        // Sets bit 2, which only masks 14 and 15 contain, so just row5 is refreshed.
        if (fieldIndex != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (((dirtyFlags ^ 0) == 0) == true) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 8 alone already selects every block in executeBindings,
            // because each mask contains it.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(UserAccountViewModel viewModel) {
        // Unlike the two LiveData slots, the model itself is not observed, so later changes behind
        // its plain getters show only after another setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // Example: a tap on row5 goes through listener5, created with id 5, and lands in case 5,
        // emitOpenHelp. Each case re-reads the model and does nothing when none is set; ids with
        // no case are ignored.
        switch(sourceId) {
            case 2: {
                UserAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitOpenProfile();
                }
                break;
            }
            case 3: {
                UserAccountViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.emitOpenCard();
                }
                break;
            }
            case 4: {
                UserAccountViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.emitOpenPaymentEvent();
                }
                break;
            }
            case 5: {
                UserAccountViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.emitOpenHelp();
                }
                break;
            }
            case 6: {
                UserAccountViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.emitOpenCompany();
                }
                break;
            }
            case 7: {
                UserAccountViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.emitOpenInvite();
                }
                break;
            }
            case 8: {
                UserAccountViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.emitOpenPayment();
                }
                break;
            }
            case 9: {
                UserAccountViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.emitOpenSupport();
                }
                break;
            }
        }
    }
    @Override
    public final void onRefresh(int sourceId) {
        // sourceId is not checked because refreshListener is the only listener using this
        // callback, created with id 1.
        UserAccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.emitOpenTerms();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeFirstVisible((LiveData) object, fieldId);
            case 1:
                return onChangeSecondVisible((LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so updates arriving while binding set new bits for
            // a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserAccountViewModel viewModel = this.viewModel;
        Boolean pBannerVisible = null;
        String appVersion = null;
        boolean cardThirdVisible = false;
        boolean hasCard = false;
        int iconBgWpHex = 0;
        int iconTintHex = 0;
        Boolean wpBannerVisible = null;
        if (((dirtyFlags & 15) != 0)) {
            // 12 = 8 | 4: these plain getters are read only on a full rebind or a new model; with
            // no model the values stay false, 0 and null.
            if (((dirtyFlags & 12) != 0)) {
                if (viewModel != null) {
                    iconTintHex = viewModel.getMinImageSize(this.getRoot().getContext());
                }
                if (viewModel != null) {
                    appVersion = viewModel.getAppVersion(this.getRoot().getContext());
                }
                if (viewModel != null) {
                    cardThirdVisible = viewModel.isCardThirdVisible();
                }
                if (viewModel != null) {
                    hasCard = viewModel.hasCard();
                }
                if (viewModel != null) {
                    iconBgWpHex = viewModel.getMaxImageSize(this.getRoot().getContext());
                }
            }
            // 13 = 8 | 4 | 1: a LiveData update in slot 0 refreshes only row3, while a new model
            // or full rebind re-fetches and re-registers the LiveData itself.
            if (((dirtyFlags & 13) != 0)) {
                LiveData cardThirdVisible1 = null;
                if (viewModel != null) {
                    cardThirdVisible1 = viewModel.getPaymentVisible();
                }
                // Replacing the registration moves observation to the current model's LiveData and
                // drops the old one; updates only arrive while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, cardThirdVisible1);
                if (cardThirdVisible1 != null) {
                    // getValue can be null before the LiveData holds a value, and that null is
                    // handed to setVisibleOrGone as is.
                    wpBannerVisible = (Boolean) cardThirdVisible1.getValue();
                }
            }
            // 14 = 8 | 4 | 2: the same scheme for slot 1, which drives row5.
            if (((dirtyFlags & 14) != 0)) {
                LiveData pBannerVisible1 = null;
                if (viewModel != null) {
                    pBannerVisible1 = viewModel.getWpBannerVisible();
                }
                updateLiveDataRegistration(1, pBannerVisible1);
                if (pBannerVisible1 != null) {
                    pBannerVisible = (Boolean) pBannerVisible1.getValue();
                }
            }
        }
        // The listeners are final, so attaching them on a full rebind is enough: sections one to
        // three get ids 2 to 4, rows 1 to 4 get ids 6 to 9, and row5 gets id 5.
        if (((dirtyFlags & 8) != 0)) {
            this.sectionOne.setOnClickListener(this.listener2);
            this.sectionTwo.setOnClickListener(this.listener3);
            this.sectionThree.setOnClickListener(this.listener4);
            this.row1.setOnClickListener(this.listener6);
            this.row2.setOnClickListener(this.listener7);
            this.row3.setOnClickListener(this.listener8);
            this.row4.setOnClickListener(this.listener9);
            this.row5.setOnClickListener(this.listener5);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if (((dirtyFlags & 12) != 0)) {
            ViewUtils.setVisibleOrGone(this.sectionTwo, hasCard);
            ViewUtils.setVisibleOrGone(this.cardThird, cardThirdVisible);
            TextViewBindingAdapter.setText(this.labelText, appVersion);
            // setBackgroundTintList and setImageTintList exist only from API 21, so on older
            // devices the icons keep their existing tint.
            if ((ViewDataBinding.getBuildSdkInt() >= 21)) {
                // convertColorToColorStateList wraps the single int color in a ColorStateList used
                // for every state.
                this.icon1.setBackgroundTintList(Converters.convertColorToColorStateList(iconBgWpHex));
                this.icon1.setImageTintList(Converters.convertColorToColorStateList(iconTintHex));
                this.icon2.setBackgroundTintList(Converters.convertColorToColorStateList(iconBgWpHex));
                this.icon2.setImageTintList(Converters.convertColorToColorStateList(iconTintHex));
                this.icon3.setBackgroundTintList(Converters.convertColorToColorStateList(iconBgWpHex));
                this.icon3.setImageTintList(Converters.convertColorToColorStateList(iconTintHex));
                this.icon4.setBackgroundTintList(Converters.convertColorToColorStateList(iconBgWpHex));
                this.icon4.setImageTintList(Converters.convertColorToColorStateList(iconTintHex));
                this.icon5.setBackgroundTintList(Converters.convertColorToColorStateList(iconBgWpHex));
                this.icon5.setImageTintList(Converters.convertColorToColorStateList(iconTintHex));
                this.icon6.setBackgroundTintList(Converters.convertColorToColorStateList(iconBgWpHex));
                this.icon6.setImageTintList(Converters.convertColorToColorStateList(iconTintHex));
            }
        }
        if (((dirtyFlags & 13) != 0)) {
            ViewUtils.setVisibleOrGone(this.row3, wpBannerVisible);
        }
        if (((dirtyFlags & 14) != 0)) {
            ViewUtils.setVisibleOrGone(this.row5, pBannerVisible);
        }
    }
    private UserAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            2,
            (CardView) bindings[20],
            (CardView) bindings[21],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[5],
            (CardView) bindings[2],
            (LinearLayout) bindings[7],
            (FrameLayout) bindings[0],
            (ScrollView) bindings[18],
            (SwipeRefreshLayout) bindings[1],
            (TextView) bindings[19]);
        this.dirtyFlags = -1;
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.cardThird.setTag(null);
        this.sectionThree.setTag(null);
        this.progressContainer.setTag(null);
        // Views with no field in the base class are kept here, each with its tag cleared so the
        // tags read by mapBindings do not linger.
        this.icon1 = (ImageView) bindings[10];
        this.icon1.setTag(null);
        this.row1 = (LinearLayout) bindings[11];
        this.row1.setTag(null);
        this.icon2 = (ImageView) bindings[12];
        this.icon2.setTag(null);
        this.row2 = (LinearLayout) bindings[13];
        this.row2.setTag(null);
        this.icon3 = (ImageView) bindings[14];
        this.icon3.setTag(null);
        this.row3 = (LinearLayout) bindings[15];
        this.row3.setTag(null);
        this.row4 = (LinearLayout) bindings[16];
        this.row4.setTag(null);
        this.labelText = (TextView) bindings[17];
        this.labelText.setTag(null);
        this.icon4 = (ImageView) bindings[4];
        this.icon4.setTag(null);
        this.icon5 = (ImageView) bindings[6];
        this.icon5.setTag(null);
        this.icon6 = (ImageView) bindings[8];
        this.icon6.setTag(null);
        this.row5 = (LinearLayout) bindings[9];
        this.row5.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        this.refreshListener = new RefreshListener(this, 1);
        this.listener9 = new ClickListener(this, 9);
        this.listener7 = new ClickListener(this, 7);
        this.listener5 = new ClickListener(this, 5);
        this.listener4 = new ClickListener(this, 4);
        this.listener2 = new ClickListener(this, 2);
        this.listener8 = new ClickListener(this, 8);
        this.listener6 = new ClickListener(this, 6);
        this.listener3 = new ClickListener(this, 3);
        // Called last so the first executeBindings finds every listener assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted; any other id returns false.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((UserAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
