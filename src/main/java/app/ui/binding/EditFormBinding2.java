/*
 * Binds an expense amount form to an AddExpensePriceViewModel; the form has a toolbar, a card, an
 * input field, a submit button and several texts. setViewModel stores the model and marks bit
 * 0x10. executeBindings then reads four observables and registers them as local fields 0 to 3: the
 * invalid-input LiveData, the amount LiveData, the VAT-flow LiveData and the proof-picker
 * ObservableBoolean. A later change to one of them returns through onFieldChange as bit 0x1, 0x2,
 * 0x4 or 0x8 and refreshes only the views that depend on it. Typing flows back through
 * textListener into the amount LiveData, and two ClickHandlers route taps on the card and the
 * button to onClick.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import expense.price.ui.ClickHandler;
import app.ui2.DrawableIds;
import app.ui2.ViewUtils;
import expense.price.ui.AddExpensePriceViewModel;
import expense.price.ui.StatusColorResolver;
import res.BindingVariables;
import res.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public class EditFormBinding2 extends FormToolbarBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the logo is found by id and goes to slot 9; slots 0 to 8 hold the tagged views in the
   * order the constructor casts them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.logo, 9);
  }
  // views
  private final ConstraintLayout container;

  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  /**
   * Inverse binding for the input field: after each text change it copies the text into
   * getAmountLive(). Nothing is written when the model or its LiveData is null.
   */
  private InverseBindingListener textListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the input text back into viewModel.getAmountLive()
      // localize variables for thread safety
      // TextViewBindingAdapter.getTextString(inputField)
      String inputFieldText = TextViewBindingAdapter.getTextString(EditFormBinding2.this.inputField);
      // editTextModel.getAmountLive()
      MutableLiveData<String> editTextModelAmountLive = null;
      // editTextModel
      AddExpensePriceViewModel editTextModel = viewModel;

      if (editTextModel != null) {

        editTextModelAmountLive = editTextModel.getAmountLive();
        if (editTextModelAmountLive != null) {

          editTextModelAmountLive.setValue((inputFieldText));
        }
      }
    }
  };

  public EditFormBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds
    ));
  }

  private EditFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 matches the four observables registered in executeBindings.
    super(bindingComponent, root, 4
        , (CardView) bindings[7], (Button) bindings[8], (EditText) bindings[4]
        , (ImageView) bindings[9], (Toolbar) bindings[1], (TextView) bindings[5]
        , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2]
    );
    this.cardView.setTag(null);
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.helperText.setTag(null);
    this.errorText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 2);
    mCallback1 = new ClickHandler(this, 1);
    // Runs last, after the views and callbacks exist, and sets bit 0x20 so the first
    // executeBindings installs them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  /**
   * Bits: 0x1 invalid input, 0x2 amount, 0x4 VAT flow, 0x8 proof picker, 0x10 view model replaced,
   * 0x20 full rebind.
   */
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots passed to the registration calls in executeBindings: field 0
    // is getInvalidInputLive, 1 is getAmountLive, 2 is getVatFlowLive and 3 is getProofPicker,
    // whatever the handler names say.
    switch (localFieldId) {
      case 0 :
        return onChangeEnabledLiveData((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeEmailLiveData((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeErrorLiveData((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeStateObservable((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnabledLiveData(LiveData<Boolean> enabledLiveData, int fieldId) {
    switch (fieldId) {
      // Only a change reported for the whole object marks a bit and returns true, which makes the
      // base class schedule a rebind; any other field id returns false.
      case BindingVariables.all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeEmailLiveData(MutableLiveData<String> emailLiveData, int fieldId) {
    switch (fieldId) {
      case BindingVariables.all: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeErrorLiveData(MutableLiveData<Boolean> errorLiveData, int fieldId) {
    switch (fieldId) {
      case BindingVariables.all: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStateObservable(ObservableBoolean stateObservable, int fieldId) {
    switch (fieldId) {
      case BindingVariables.all: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(AddExpensePriceViewModel aViewModel) {
    // Stored in the base-class field, which executeBindings and onClick both read at the time they
    // run.
    super.viewModel = aViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.getInvalidInputLive()
    LiveData<Boolean> viewModelInvalidInputLive = null;
    // viewModel.getExpenseLabel(getRoot().getContext())
    java.lang.String viewModelExpenseLabelGetRootContext = null;
    // viewModel.getInvalidInputLive() != null
    boolean viewModelInvalidInputLiveJavaLangObjectNull = false;
    // viewModel.getInvalidInputLive().getValue()
    java.lang.Boolean viewModelInvalidInputLiveValue = null;
    // viewModel.getVatFlowLive()
    MutableLiveData<Boolean> viewModelVatFlowLive = null;
    // viewModel.getVatFlowLive().getValue()
    java.lang.Boolean viewModelVatFlowLiveValue = null;
    // safeUnbox(viewModel.getInvalidInputLive().getValue())
    boolean safeUnboxViewModelInvalidInputLiveValue = false;
    // viewModel
    AddExpensePriceViewModel viewModel = this.viewModel;
    // viewModel.getPendingProofLabel(getRoot().getContext())
    java.lang.String viewModelGetPendingProofLabelGetRootContext = null;
    // viewModel.getProofLabel(getRoot().getContext())
    java.lang.String viewModelGetProofLabelGetRootContext = null;
    // viewModel.getProofPicker() != null
    boolean viewModelProofPickerJavaLangObjectNull = false;
    // viewModel.getProofPicker()
    ObservableBoolean viewModelProofPicker = null;
    // viewModel.getProofPicker().get()
    boolean viewModelProofPickerGet = false;
    // safeUnbox(viewModel.getInvalidInputLive().getValue()) ? View.VISIBLE : View.INVISIBLE
    int descriptionTextVisibility = 0;
    // viewModel.getAmountLive().getValue()
    java.lang.String viewModelAmountLiveValue = null;
    // viewModel.getAmountLive()
    MutableLiveData<String> viewModelAmountLive = null;
    // viewModel.getAmountLive() != null
    boolean viewModelAmountLiveJavaLangObjectNull = false;
    // viewModel.getVatFlowLive() != null
    boolean viewModelVatFlowLiveJavaLangObjectNull = false;
    // StatusColorResolver.instance.resolveColor(getRoot().getContext(), viewModel.getAmountLive().getValue())
    int statusColorResolverInstanceResolveColorGetRootContext = 0;

    // 0x3f covers every bit. Each inner block tests the bit of its own source plus 0x30, so
    // replacing the view model or a full rebind refreshes all of them.
    if ((dirtyFlags & 0x3fL) != 0) {

        // The three labels depend only on the model and the root Context, not on any observable,
        // so only bits 0x10 and 0x20 recompute them; with a null model they stay null.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

          // read viewModel.getExpenseLabel(getRoot().getContext())
          viewModelExpenseLabelGetRootContext = viewModel.getExpenseLabel(getRoot().getContext());

          // read viewModel.getProofLabel(getRoot().getContext())
          viewModelGetProofLabelGetRootContext = viewModel.getProofLabel(getRoot().getContext());

          // read viewModel.getPendingProofLabel(getRoot().getContext())
          viewModelGetPendingProofLabelGetRootContext = viewModel.getPendingProofLabel(getRoot().getContext());
        }
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.getInvalidInputLive()
              viewModelInvalidInputLive = viewModel.getInvalidInputLive();
            }
            // Re-registering with the current LiveData moves the observer off a replaced model's
            // LiveData; passing null removes it.
            updateLiveDataRegistration(0, viewModelInvalidInputLive);

          viewModelInvalidInputLiveJavaLangObjectNull = (viewModelInvalidInputLive) != (null);
          if (viewModelInvalidInputLiveJavaLangObjectNull) {

            // read viewModel.getInvalidInputLive().getValue()
            viewModelInvalidInputLiveValue = viewModelInvalidInputLive.getValue();
          }

          // read safeUnbox(viewModel.getInvalidInputLive().getValue())
          safeUnboxViewModelInvalidInputLiveValue = ViewDataBinding.safeUnbox(viewModelInvalidInputLiveValue);
          if((dirtyFlags & 0x31L) != 0) {
            if(safeUnboxViewModelInvalidInputLiveValue) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }

            // read safeUnboxViewModelInvalidInputLiveValue ? View.VISIBLE : View.INVISIBLE
            descriptionTextVisibility = (safeUnboxViewModelInvalidInputLiveValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.getVatFlowLive()
              viewModelVatFlowLive = viewModel.getVatFlowLive();
            }
            updateLiveDataRegistration(2, viewModelVatFlowLive);

          viewModelVatFlowLiveJavaLangObjectNull = (viewModelVatFlowLive) != (null);
            if (viewModelVatFlowLiveJavaLangObjectNull) {

              // read viewModel.getVatFlowLive().getValue()
              viewModelVatFlowLiveValue = viewModelVatFlowLive.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.getProofPicker()
              viewModelProofPicker = viewModel.getProofPicker();
            }
            updateRegistration(3, viewModelProofPicker);

          viewModelProofPickerJavaLangObjectNull = (viewModelProofPicker) != (null);
          // Defaults to false, so with no model or no picker the input field ends up disabled and
          // not focusable.
          viewModelProofPickerGet = false;
          if (viewModelProofPickerJavaLangObjectNull) {

            // read viewModel.getProofPicker().get()
            viewModelProofPickerGet = viewModelProofPicker.get();
          }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.getAmountLive()
              viewModelAmountLive = viewModel.getAmountLive();
            }
            updateLiveDataRegistration(1, viewModelAmountLive);

          viewModelAmountLiveJavaLangObjectNull = (viewModelAmountLive) != (null);
            if (viewModelAmountLiveJavaLangObjectNull) {

              // read viewModel.getAmountLive().getValue()
              viewModelAmountLiveValue = viewModelAmountLive.getValue();
            }

            // read StatusColorResolver.instance.resolveColor(getRoot().getContext(), viewModel.getAmountLive().getValue())
            statusColorResolverInstanceResolveColorGetRootContext = StatusColorResolver.instance.resolveColor(getRoot().getContext(), viewModelAmountLiveValue);
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Shows or hides the card from the VAT-flow value, which is still null when there is no
      // model or LiveData.
      ViewUtils.setVisibleOrGone(this.cardView, viewModelVatFlowLiveValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Installed once: setTextWatcher with only the inverse listener set hooks textListener to
      // the input field.
      this.cardView.setOnClickListener(mCallback1);
      this.submitButton.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textListener);
      // AppCompatResources loads the navigation icon through the toolbar's own Context.
      this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this.toolbar.getContext(), DrawableIds.navigationIcon));
    }
    if ((dirtyFlags & 0x30L) != 0) {

      TextViewBindingAdapter.setText(this.submitButton, viewModelGetPendingProofLabelGetRootContext);
      TextViewBindingAdapter.setText(this.helperText, viewModelGetProofLabelGetRootContext);
      TextViewBindingAdapter.setText(this.errorText, viewModelExpenseLabelGetRootContext);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // Enabled, focusable and focusable-in-touch-mode all follow the same flag, so a false value
      // leaves the field non-editable.
      this.inputField.setEnabled(viewModelProofPickerGet);
      this.inputField.setFocusable(viewModelProofPickerGet);
      this.inputField.setFocusableInTouchMode(viewModelProofPickerGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Pushes the model's amount into the field; a value that was just typed and written back by
      // textListener arrives here again as bit 0x2.
      TextViewBindingAdapter.setText(this.inputField, viewModelAmountLiveValue);
      this.titleText.setTextColor(statusColorResolverInstanceResolveColorGetRootContext);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.descriptionText.setVisibility(descriptionTextVisibility);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    AddExpensePriceViewModel viewModel = this.viewModel;

    // sourceId 1 comes from the card and clears events, and 2 comes from the submit button and
    // submits; with a null model the tap does nothing.
    if(sourceId == 1) {

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.clearEvents();
      }
    }
    else if(sourceId == 2) {
      // viewModel
      AddExpensePriceViewModel viewModel1 = this.viewModel;

      // viewModel != null
      boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);
      if (viewModelJavaLangObjectNull1) {

        viewModel1.submit();
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other variable id, so the caller knows this binding does not accept
    // it.
    if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      setViewModel((AddExpensePriceViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
