/*
 * Binds the home screen layout to a HomeViewModel and an EmployeeViewModel. Each setter and each
 * of six observed fields sets one bit in dirtyFlags. executeBindings snapshots those bits,
 * re-reads only the values whose masks overlap them, and writes only the views those values feed.
 * The home model supplies colors, banner state, title, expansion state and status texts, which
 * also take the partner model's benefits status. The partner model drives card visibility and a
 * footer decided by a three-step fallback. Four card clicks and a swipe refresh are sent back to
 * the home model through numbered listeners.
 */
package app.binding2;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickListener;
import callback.RefreshListener;
import com.garveno.backendlibrary.models.daldevel.Employee;
import com.garveno.worklifeandroid.fragments.home.HomeViewModel;
import app.partners.ui.ImageWobbler;
import daldevel.employee.EmployeeViewModel;
import app.config5.ViewIds;
import app.ui2.ViewUtils;

public class HomeFragmentBinding2 extends HomeFragmentBinding implements ClickListener.ClickCallback, RefreshListener.RefreshCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag go into slots 24 to 40 of the 41-slot bindings array;
     * slots 0 to 23 hold the root and the other bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.scrollView, 24);
        sViewsWithIds.put(ViewIds.contentLayout, 25);
        sViewsWithIds.put(ViewIds.contentSpace, 26);
        sViewsWithIds.put(ViewIds.headerLayout, 27);
        sViewsWithIds.put(ViewIds.topList, 28);
        sViewsWithIds.put(ViewIds.middleList, 29);
        sViewsWithIds.put(ViewIds.middleListTitle, 30);
        sViewsWithIds.put(ViewIds.bottomList, 31);
        sViewsWithIds.put(ViewIds.bottomListLabel, 32);
        sViewsWithIds.put(ViewIds.sectionTitle, 33);
        sViewsWithIds.put(ViewIds.sectionSpace, 34);
        sViewsWithIds.put(ViewIds.sectionSubtitle, 35);
        sViewsWithIds.put(ViewIds.sectionText, 36);
        sViewsWithIds.put(ViewIds.sectionDetail, 37);
        sViewsWithIds.put(ViewIds.sectionCaption, 38);
        sViewsWithIds.put(ViewIds.footerTitle, 39);
        sViewsWithIds.put(ViewIds.footerSubtitle, 40);
    }
    private final ConstraintLayout rootLayout;
    private final ImageView headerImage;
    /**
     * Click ids are assigned in the constructor: shiftCard gets 2, statsCard 3, headerCard 4 and
     * alertCard 5, matching the cases in onClick.
     */
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener2;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    /* dirty flags:
       0x1 partnersViewModel daldevel services enabled, 0x2 homeViewModel, 0x4 homeViewModel title,
       0x8 partnersViewModel partners enabled, 0x10 partnersViewModel benefits status, 0x20 homeViewModel expanded,
       0x40 partnersViewModel, 0x80 initial binding,
       0x100 / 0x200 daldevel available or BSI enabled is false / true,
       0x400 / 0x800 daldevel available is false / true */
    private  long dirtyFlags = -1;
    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 41 slots, one for each index from 0 to 40 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observed fields that onFieldChange dispatches
        // on, ids 0 to 5.
        super(bindingComponent, root, 6
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.core.widget.NestedScrollView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.Space) bindings[12]
                , (android.widget.Space) bindings[34]
                , (android.widget.Space) bindings[26]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[17]
                );
        // Clears the tags on the views this binding writes to, once mapBindings has located them.
        this.headerCard.setTag(null);
        this.statsCard.setTag(null);
        this.alertCard.setTag(null);
        this.profileLayout.setTag(null);
        this.shiftCard.setTag(null);
        this.leaveCard.setTag(null);
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.iconImage.setTag(null);
        this.menuButton.setTag(null);
        this.arrowImage.setTag(null);
        this.clockImage.setTag(null);
        this.bellImage.setTag(null);
        this.topRowLayout.setTag(null);
        // rootLayout and headerImage are held only by this class, so they are taken from slots 0
        // and 7 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[7];
        this.headerImage.setTag(null);
        this.topSpacer.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.dateText.setTag(null);
        this.hoursText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Refresh and click ids are separate: refresh id 1 goes to onRefresh, and click ids 2 to 5
        // go to the switch in onClick.
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener2 = new ClickListener(this, 2);
        this.refreshListener = new RefreshListener(this, 1);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener4 = new ClickListener(this, 4);
        // Runs last, after every listener exists, so the first executeBindings has them to attach.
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
        synchronized(this) {
                // Assigning replaces any pending bits. That is enough because 0x80 appears in
                // every mask executeBindings tests, so the whole layout is recomputed.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 21 sets the home model and id 28 the partner model. Other ids return false, and a
        // value of the wrong type fails its cast.
        boolean variableSet = true;
        switch(variableId) {
            case 21 :
                setHomeViewModel((HomeViewModel) variable);
                break;
            case 28 :
                setPartnersViewModel((EmployeeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Each slot maps to one dirty bit, and an unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0: {
                return onChangePartnersViewModelDaldevelServicesEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeHomeViewModel((HomeViewModel) object, fieldId);
            }
            case 2: {
                return onChangeHomeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3: {
                return onChangePartnersViewModelPartnersEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangePartnersViewModelBenefitsStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeHomeViewModelExpanded((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeHomeViewModel(HomeViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty; a notification for
        // a single property returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached through slot 2, which executeBindings registers again each time it re-reads the
     * title, so the observed field follows whatever getTitle last returned.
     */
    private boolean onChangeHomeViewModelTitle(ObservableField<String> HomeViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeViewModelExpanded(ObservableField<Boolean> HomeViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePartnersViewModelBenefitsStatus(MutableLiveData<Employee> PartnersViewModelBenefitsStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePartnersViewModelPartnersEnabled(MutableLiveData<Boolean> PartnersViewModelPartnersEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x1. On its own, that bit runs the availability, BSI and footer chain and the alertCard
     * write, but no home-model read.
     */
    private boolean onChangePartnersViewModelDaldevelServicesEnabled(MutableLiveData<Boolean> PartnersViewModelDaldevelServicesEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHomeViewModel(HomeViewModel ViewModel) {
        // Registers the model in slot 1 before storing it, so the model's own change notifications
        // reach onChangeHomeViewModel and set 0x2.
        updateRegistration(1, ViewModel);
        this.homeViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPartnersViewModel(EmployeeViewModel ViewModel) {
        // Only stores the model. Its LiveData fields are registered in executeBindings, in slots
        // 0, 3 and 4, once bit 0x40 causes them to be read.
        this.partnersViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears the field under the lock, so bits set by observers during
            // this pass wait on the field for the next pass. Bits 0x100 to 0x800 are only ever
            // added to this local copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both models are read once into locals. Every value below starts at a default of null,
        // false or 0, and that default is written to its views whenever the view's mask matches,
        // even if a model is null.
        HomeViewModel homeViewModel = this.homeViewModel;
        EmployeeViewModel partnersViewModel = this.partnersViewModel;
        boolean homeViewModelShouldShowBanner = false;
        boolean homeViewModelShouldShowBannerNot = false;
        int homeViewModelGetAccentColor = 0;
        int homeViewModelGetButtonColor = 0;
        int homeViewModelGetPrimaryColor = 0;
        int homeViewModelGetTranslucentColor = 0;
        int homeViewModelGetBackgroundColor = 0;
        ObservableField<String> homeViewModelTitle = null;
        String homeViewModelTitleGet = null;
        ObservableField<Boolean> homeViewModelExpanded = null;
        Boolean homeViewModelExpandedGet = null;
        LiveData<Boolean> partnersViewModelDaldevelServicesEnabled = null;
        Boolean partnersViewModelDaldevelServicesEnabledGetValue = null;
        boolean partnersViewModelDaldevelServicesEnabledGetValueBoolean = false;
        LiveData<Boolean> partnersViewModelPartnersEnabled = null;
        Boolean partnersViewModelPartnersEnabledGetValue = null;
        LiveData<Employee> partnersViewModelBenefitsStatus = null;
        Employee partnersViewModelBenefitsStatusGetValue = null;
        Drawable homeViewModelGetStatusIcon = null;
        boolean homeViewModelIsActionable = false;
        String homeViewModelGetStatusSubtitle = null;
        String homeViewModelGetStatusText = null;
        boolean partnersViewModelIsBsiEnabled = false;
        boolean partnersViewModelIsDaldevelAvailable = false;
        boolean daldevelAvailableOrBsiEnabled = false;
        boolean footerVisible = false;

        // Gate for the home-model reads. A pass whose only bits are 0x1 or 0x8 skips it, and the
        // values stay at their defaults; no view write whose mask matches those bits uses them.
        if ((dirtyFlags & 0xf6L) != 0) {
            // Colors and banner state depend only on the model (0x2) or the initial bind (0x80). A
            // null model leaves the colors at 0 and the banner false, so the spacer's negated flag
            // is true.
            if ((dirtyFlags & 0x82L) != 0) {
                if (homeViewModel != null) {
                    homeViewModelShouldShowBanner = homeViewModel.shouldShowBanner();
                    homeViewModelGetAccentColor = homeViewModel.getAccentColor(getRoot().getContext());
                    homeViewModelGetButtonColor = homeViewModel.getButtonColor(getRoot().getContext());
                    homeViewModelGetPrimaryColor = homeViewModel.getPrimaryColor(getRoot().getContext());
                    homeViewModelGetTranslucentColor = homeViewModel.getTranslucentColor(getRoot().getContext());
                    homeViewModelGetBackgroundColor = homeViewModel.getBackgroundColor(getRoot().getContext());
                }
                homeViewModelShouldShowBannerNot = !homeViewModelShouldShowBanner;
            }
            // Example: a title change sets only 0x4, which matches 0xf6 and 0x86 but not 0x82 or
            // 0xa2. Only the title is re-read, and only clockImage's image is reloaded.
            if ((dirtyFlags & 0x86L) != 0) {
                if (homeViewModel != null) {
                    homeViewModelTitle = homeViewModel.getTitle();
                }
                // Registering in slot 2 on every read means a later title change sets 0x4 and
                // comes back through this block.
                updateRegistration(2, homeViewModelTitle);
                if (homeViewModelTitle != null) {
                    homeViewModelTitleGet = homeViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (homeViewModel != null) {
                    homeViewModelExpanded = homeViewModel.getExpanded();
                }
                // Slot 5 is registered again the same way; a change to expanded sets 0x20, which
                // is inside 0xa2.
                updateRegistration(5, homeViewModelExpanded);
                if (homeViewModelExpanded != null) {
                    homeViewModelExpandedGet = homeViewModelExpanded.get();
                }
            }
        }
        // 0xdb is the union of the three inner masks 0xc1, 0xc8 and 0xd3, so this block runs
        // whenever any of them would.
        if ((dirtyFlags & 0xdbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (partnersViewModel != null) {
                    partnersViewModelDaldevelServicesEnabled = partnersViewModel.getDaldevelServicesEnabled();
                }
                updateLiveDataRegistration(0, partnersViewModelDaldevelServicesEnabled);
                if (partnersViewModelDaldevelServicesEnabled != null) {
                    partnersViewModelDaldevelServicesEnabledGetValue = partnersViewModelDaldevelServicesEnabled.getValue();
                }
            }
            // Partners-enabled is read for its own bit 0x8, for the model bit 0x40 or for the
            // initial bind.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (partnersViewModel != null) {
                    partnersViewModelPartnersEnabled = partnersViewModel.getPartnersEnabled();
                }
                updateLiveDataRegistration(3, partnersViewModelPartnersEnabled);
                if (partnersViewModelPartnersEnabled != null) {
                    partnersViewModelPartnersEnabledGetValue = partnersViewModelPartnersEnabled.getValue();
                }
            }
            // Benefits status is also read for 0x1 and 0x2, because the availability check and the
            // home status texts both take its value as input.
            if ((dirtyFlags & 0xd3L) != 0) {
                if (partnersViewModel != null) {
                    partnersViewModelBenefitsStatus = partnersViewModel.getBenefitsStatus();
                }
                updateLiveDataRegistration(4, partnersViewModelBenefitsStatus);
                if (partnersViewModelBenefitsStatus != null) {
                    partnersViewModelBenefitsStatusGetValue = partnersViewModelBenefitsStatus.getValue();
                }
                // The status icon, texts and actionable flag need both the home model and the
                // status value. With a null home model they stay null and false, and those
                // defaults are what the leaveCard, arrowImage and text writes show.
                if ((dirtyFlags & 0xd2L) != 0 && homeViewModel != null) {
                    homeViewModelGetStatusIcon = homeViewModel.getStatusIcon(getRoot().getContext(), partnersViewModelBenefitsStatusGetValue);
                    homeViewModelIsActionable = homeViewModel.isActionable(partnersViewModelBenefitsStatusGetValue);
                    homeViewModelGetStatusSubtitle = homeViewModel.getStatusSubtitle(getRoot().getContext(), partnersViewModelBenefitsStatusGetValue);
                    homeViewModelGetStatusText = homeViewModel.getStatusText(getRoot().getContext(), partnersViewModelBenefitsStatusGetValue);
                }
                // 0xd0 lacks the 0x1 bit, so when only daldevel services changed, BSI is read
                // later through the 0x400 path instead.
                if ((dirtyFlags & 0xd0L) != 0 && partnersViewModel != null) {
                    partnersViewModelIsBsiEnabled = partnersViewModel.isBsiEnabled(partnersViewModelBenefitsStatusGetValue);
                }
                // Availability becomes a branch bit on the local copy: true adds 0x800 and false
                // adds 0x400, which decides whether the BSI lookup below runs.
                if ((dirtyFlags & 0xd1L) != 0) {
                    if (partnersViewModel != null) {
                        partnersViewModelIsDaldevelAvailable = partnersViewModel.isDaldevelAvailable(partnersViewModelBenefitsStatusGetValue);
                    }
                    // A null partner model leaves availability false, so 0x400 is chosen; with BSI
                    // also false, the footer falls through to the services value.
                    if (partnersViewModelIsDaldevelAvailable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // BSI state is only needed here when daldevel is not available
        if ((dirtyFlags & 0x400L) != 0 && partnersViewModel != null) {
            // Can repeat the BSI read already made under 0xd0, with the same status value; the new
            // result replaces the earlier one.
            partnersViewModelIsBsiEnabled = partnersViewModel.isBsiEnabled(partnersViewModelBenefitsStatusGetValue);
        }
        // The footer shows if daldevel is available, else if BSI is enabled, else if daldevel
        // services are enabled. Each later input is read only when the earlier ones are false.
        if ((dirtyFlags & 0xd1L) != 0) {
            daldevelAvailableOrBsiEnabled = partnersViewModelIsDaldevelAvailable ? true : partnersViewModelIsBsiEnabled;
            if (daldevelAvailableOrBsiEnabled) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // daldevel services state is only needed when neither of the above is true
        if ((dirtyFlags & 0x100L) != 0) {
            if (partnersViewModel != null) {
                partnersViewModelDaldevelServicesEnabled = partnersViewModel.getDaldevelServicesEnabled();
            }
            // This may re-register local field 0 after the 0xc1 block already did, so a change to
            // daldevel services keeps setting 0x1.
            updateLiveDataRegistration(0, partnersViewModelDaldevelServicesEnabled);
            if (partnersViewModelDaldevelServicesEnabled != null) {
                partnersViewModelDaldevelServicesEnabledGetValue = partnersViewModelDaldevelServicesEnabled.getValue();
            }
            // safeUnbox maps a null Boolean to false, so a LiveData with no value counts as not
            // enabled for the footer.
            partnersViewModelDaldevelServicesEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(partnersViewModelDaldevelServicesEnabledGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // When 0x200 was chosen, the services boolean was never read and stays false, but the
            // true first operand decides the result.
            footerVisible = daldevelAvailableOrBsiEnabled ? true : partnersViewModelDaldevelServicesEnabledGetValueBoolean;
        }
        // Mask 0xd0 leaves out 0x1, so a services-only change does not rewrite these two cards
        // even though availability was recomputed.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewUtils.setVisibleOrGone(this.headerCard, partnersViewModelIsBsiEnabled);
            ViewUtils.setVisibleOrGone(this.statsCard, partnersViewModelIsDaldevelAvailable);
        }
        // Initial bind only, since 0x80 is set only by invalidateAll; the listeners and the bell
        // animation are attached here.
        if ((dirtyFlags & 0x80L) != 0) {
                this.headerCard.setOnClickListener(this.clickListener4);
                this.statsCard.setOnClickListener(this.clickListener3);
                this.alertCard.setOnClickListener(this.clickListener5);
                this.shiftCard.setOnClickListener(this.clickListener2);
            // ImageWobbler gets a constant true, so the bell is set shaking once and nothing in
            // this binding turns it off.
            ImageWobbler.setShaking(this.bellImage, true);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Passes the Boolean as read, possibly null, unlike the footer, which uses the unboxed
            // form.
            ViewUtils.setVisibleOrGone(this.alertCard, partnersViewModelDaldevelServicesEnabledGetValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The primary color becomes a ColorDrawable background; with a null model it is color
            // 0.
            ViewBindingAdapter.setBackground(this.profileLayout, Converters.convertColorToDrawable(homeViewModelGetPrimaryColor));
            ViewUtils.setVisibleOrInvisible(this.topRowLayout, homeViewModelShouldShowBanner);
            // The spacer takes the negated banner flag, the opposite of the value given to
            // topRowLayout.
            ViewUtils.setVisibleOrGone(this.topSpacer, homeViewModelShouldShowBannerNot);
            this.nameText.setTextColor(homeViewModelGetBackgroundColor);
            this.hoursText.setTextColor(homeViewModelGetBackgroundColor);

            // Background and image tint lists first exist on API 21, so older devices skip all ten
            // tint calls.
            if(getBuildSdkInt() >= 21) {
                this.avatarImage.setBackgroundTintList(Converters.convertColorToColorStateList(homeViewModelGetButtonColor));
                this.avatarImage.setImageTintList(Converters.convertColorToColorStateList(homeViewModelGetAccentColor));
                this.logoImage.setBackgroundTintList(Converters.convertColorToColorStateList(homeViewModelGetButtonColor));
                this.logoImage.setImageTintList(Converters.convertColorToColorStateList(homeViewModelGetAccentColor));
                this.iconImage.setBackgroundTintList(Converters.convertColorToColorStateList(homeViewModelGetButtonColor));
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(homeViewModelGetAccentColor));
                this.menuButton.setBackgroundTintList(Converters.convertColorToColorStateList(homeViewModelGetAccentColor));
                this.clockImage.setImageTintList(Converters.convertColorToColorStateList(homeViewModelGetBackgroundColor));
                this.bellImage.setImageTintList(Converters.convertColorToColorStateList(homeViewModelGetTranslucentColor));
                this.headerImage.setBackgroundTintList(Converters.convertColorToColorStateList(homeViewModelGetBackgroundColor));
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both views follow the same partners-enabled Boolean, passed as read and possibly
            // null.
            ViewUtils.setVisibleOrGone(this.shiftCard, partnersViewModelPartnersEnabledGetValue);
            ViewUtils.setVisibleOrGone(this.titleText, partnersViewModelPartnersEnabledGetValue);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            ViewUtils.setVisibleOrGone(this.leaveCard, homeViewModelIsActionable);
            // These four writes use values computed only under 0xd2 with a non-null home model;
            // otherwise they receive null and false.
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, homeViewModelGetStatusIcon);
            TextViewBindingAdapter.setText(this.roleText, homeViewModelGetStatusText);
            TextViewBindingAdapter.setText(this.dateText, homeViewModelGetStatusSubtitle);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // clockImage is written by two blocks: its visibility follows expanded (0xa2) and its
            // image follows title (0x86).
            ViewUtils.setVisibleOrInvisible(this.clockImage, homeViewModelExpandedGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            ViewUtils.loadImage(this.clockImage, homeViewModelTitleGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Written last, after the fallback chain above has settled footerVisible.
            ViewUtils.setVisibleOrGone(this.footerText, footerVisible);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // sourceId is the id given to each ClickListener in the constructor. Each case reads the
        // home model into a local and does nothing while it is null.
        switch(sourceId) {
            case 2: {
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.clickCardTracking();
                }
                break;
            }
            case 3: {
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.clickCardActivation();
                }
                break;
            }
            case 4: {
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.clickSworn();
                }
                break;
            }
            case 5: {
                HomeViewModel homeViewModel = this.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.clickSwornDetail();
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            homeViewModel.clickAddress();
        }
    }
}
