/*
 * Inflates the bank info onboarding layout and looks up addingPaymentMethodsView by id while the
 * binding is built. Its two setters store a view model, set the one dirty bit and request a
 * rebind. The rebind only clears the flags, so the views never change through binding. All reads
 * and writes of dirtyFlags happen while holding the binding's own monitor, which keeps setters,
 * hasPendingBindings and executeBindings consistent with each other.
 */
package paymentbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.benefit.BenefitDetailViewModel;
import com.garveno.daldevel.android.BR;
import com.garveno.daldevel.android.R;
import com.garveno.yoopiescustomview.addingpaymentmethods.CustomAddingPaymentMethodsView;
import onboardingbankinfos.OnBoardingBankInfosViewModel;

/**
 * Binding of fragment_on_boarding_bank_infos: the views OnBoardingBankInfosFragment reads, found by id, and the variables it sets.
 */
public class FragmentOnBoardingBankInfosBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills. The constructor reads slot 1
     * as addingPaymentMethodsView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addingPaymentMethodsView, 1);
    }

    public final CustomAddingPaymentMethodsView addingPaymentMethodsView;
    protected OnBoardingBankInfosViewModel viewModel;
    protected BenefitDetailViewModel bankInfoViewModel;
    /**
     * Every bit starts dirty; invalidateAll in the constructor then narrows this to bit 1, the
     * only bit this layout uses.
     */
    private long dirtyFlags = -1L;

    public FragmentOnBoardingBankInfosBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the array that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentOnBoardingBankInfosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.addingPaymentMethodsView = (CustomAddingPaymentMethodsView) bindings[1];
        // Tags the root view with this binding so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(OnBoardingBankInfosViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Both setters set the same bit, so either one leaves a single pending rebind.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public OnBoardingBankInfosViewModel getViewModel() {
        return viewModel;
    }

    public void setBankInfoViewModel(BenefitDetailViewModel bankInfoViewModel) {
        this.bankInfoViewModel = bankInfoViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bankInfoViewModel);
        requestRebind();
    }

    public BenefitDetailViewModel getBankInfoViewModel() {
        return bankInfoViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, meaning the variable is not in this layout. A variable of
        // the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OnBoardingBankInfosViewModel) variable);
        } else if (BR.bankInfoViewModel == variableId) {
            setBankInfoViewModel((BenefitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no expressions: the screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public static FragmentOnBoardingBankInfosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingBankInfosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingBankInfosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The view is inflated unattached and added by hand, and only when attachToRoot is true.
        // Otherwise root only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_on_boarding_bank_infos, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentOnBoardingBankInfosBinding(bindingComponent, view);
    }
}
