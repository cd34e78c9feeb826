/*
 * Binds a certify screen's views to a BenefitCertifyViewModel. The benefit LiveData drives the
 * card's visibility and the title and footer text, an ObservableBoolean drives the agree check
 * box, and an ObservableField supplies the body text. Each observed source, the view model and a
 * full invalidation own one bit of mDirtyFlags. Change callbacks and setViewModel set bits and
 * request a rebind, and executeBindings takes and clears the bits, re-reads only the sources those
 * bits cover and writes the results into the views. Input flows back the other way: the check
 * box's inverse listener writes into the checked flag, and ClickHandler routes taps into onClick,
 * which forwards them to the view model.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import com.garveno.paymentcardmodule.fragment.certify.BenefitCertifyViewModel;

import app.BR;
import app.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import expense.price.ui.ClickHandler;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;

public class CertifyPaymentBinding extends CertifyFragmentBinding implements ClickHandler.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     * The scroll view takes slot 8, the last of the 9 slots, while the constructor casts slots 0
     * to 7 as the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 8);
    }
    // writes the check box state back into the view model
    private InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each checked-state change once executeBindings has attached this listener.
            // With no view model or no checked flag, the new state is dropped.
            boolean checked = agreeCheckBox.isChecked();
            BenefitCertifyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean checkedFlag = viewModel.getChecked();
                if (checkedFlag != null) {
                    checkedFlag.set(checked);
                }
            }
        }
    };
    // bit flags of the bindings that have to be executed again
    private long mDirtyFlags = -1L;
    /**
     * Both click listeners go through ClickHandler, with source id 1 for the check box and 2 for
     * the submit button. onClick switches on these same ids, so the numbers must stay in step.
     */
    @Nullable
    private final View.OnClickListener mCheckBoxClickListener;
    @Nullable
    private final View.OnClickListener mButtonClickListener;

    public CertifyPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's 9 views into an array indexed by slot and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CertifyPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses, ids 0 to 2 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 3
                , (Button) bindings[7]
                , (CheckBox) bindings[5]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[8]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate each bound view before the binding takes
        // over.
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // The listeners are created once here but only attached in the first executeBindings pass,
        // when bit 0x10 is set.
        setRootTag(root); mCheckBoxClickListener = new ClickHandler(this, 1);
        mButtonClickListener = new ClickHandler(this, 2);
        // Sets bit 0x10 so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // slot n maps to dirty bit 1 << n: benefit 0x1, checked 0x2, label 0x4.
        switch (localFieldId) {
        case 0 :
            return onChangeBenefitLiveData((LiveData) object, fieldId);
        case 1 :
            return onChangeCheckedFlag((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeLabelText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBenefitLiveData(LiveData BenefitLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the source dirty. Returning true makes the
        // base class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedFlag(ObservableBoolean CheckedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(ObservableField LabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives during this
            // pass sets its bit again and is handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BenefitCertifyViewModel viewModel = this.mViewModel;
        boolean isBenefitLiveDataNonNull = false;
        LiveData benefitLiveData = null;
        EmployeeBenefit benefitLiveDataValue = null;
        boolean checkedFlag = false;
        String labelText = null;
        Context context3 = null;
        String titleTextValue = null;
        String footerTextValue = null;
        Context context2 = null;
        Context context1 = null;
        // Each mask combines a source's bit with 0x8 (view model replaced) and 0x10 (full
        // invalidation): 0x19 covers the benefit, 0x1a the checked flag and 0x1c the label. For
        // example, a checked-flag change sets only 0x2, so only the 0x1a branch re-reads and only
        // setChecked runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) benefitLiveData = viewModel.getBenefit();
                // Registering slot 0 on each pass keeps the observation on the current view
                // model's LiveData, or on nothing when there is no view model.
                updateLiveDataRegistration(0, benefitLiveData);
                if (benefitLiveData != null) benefitLiveDataValue = (EmployeeBenefit) benefitLiveData.getValue();
                // The card is shown only when the LiveData holds a benefit, yet the title and
                // footer are still requested with a null benefit.
                isBenefitLiveDataNonNull = benefitLiveDataValue != null;
                // context1 and context2 are the same root context, and both stay null without a
                // view model.
                if (viewModel != null) context1 = getRoot().getContext();
                if (viewModel != null) context2 = getRoot().getContext();
                if (viewModel != null) {
                    footerTextValue = viewModel.getFooterText(context1, benefitLiveDataValue);
                    titleTextValue = viewModel.getTitleText(context2, benefitLiveDataValue);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean checkedFlagInfo = null;
                if (viewModel != null) {
                    checkedFlagInfo = viewModel.getChecked();
                }
                updateRegistration(1, checkedFlagInfo);
                if (checkedFlagInfo != null) {
                    checkedFlag = checkedFlagInfo.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField object = null;
                if (viewModel != null) {
                    object = viewModel.getLabel();
                }
                updateRegistration(2, object);
                if (object != null) {
                    labelText = (String) object.get();
                }
            }
        }
        // One-time setup on full invalidation. The check box gets a click listener that reaches
        // onAgreeClicked and a checked-change listener that writes the state back through
        // mCheckedCallback.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(this.mButtonClickListener);
            this.agreeCheckBox.setOnClickListener(this.mCheckBoxClickListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.mCheckedCallback);
            context3 = this.toolbar.getContext();
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(context3, DrawableIds.ic_navigation));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checkedFlag);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setVisibleOrGone(this.cardView, isBenefitLiveDataNonNull);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.bodyText.setText(labelText);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Submit forwards the current checked state. With no view model or no checked flag,
            // the click does nothing.
            case 2: {
                BenefitCertifyViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    ObservableBoolean checkedFlagInfo = viewModel.getChecked();
                    if (checkedFlagInfo != null) {
                        boolean isChecked = checkedFlagInfo.get();
                        viewModel.onSubmitClicked(getRoot().getContext(), isChecked);
                    }
                }
                break;
            }
            // The agree click only notifies the view model; the checked state itself is written by
            // mCheckedCallback.
            case 1: {
                BenefitCertifyViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onAgreeClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable BenefitCertifyViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            // Bit 0x8 is part of all three source masks, so a new view model re-reads and
            // re-registers every source, but the 0x10 listener setup does not repeat.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model variable is accepted. Any other id returns false and changes
        // nothing.
        if (com.garveno.daldevel.android.BR.viewModel == variableId) {
            setViewModel((BenefitCertifyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
