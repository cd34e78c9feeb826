/*
 * Concrete binding for the signup confirmation layout. The constructor maps five views, keeps the
 * root container privately, creates a ClickListener for the confirm button and marks the listeners
 * bit dirty. The handler is observed as local field 0, so a change with field id 0 sets the
 * viewModel bit through onFieldChange. executeBindings reads the welcome message from the handler
 * using the root view's context, writes it into bodyView and attaches the click listener on the
 * first pass. Clicks are passed to onContinueClicked when a handler is set.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config5.ViewIds;
import callback.ClickListener;

import com.garveno.worklifeandroid.fragments.authentication.service.signup.confirmation.SignUpConfirmationHandler;

public class SignupConfirmationActionsBinding extends SignupConfirmationBinding implements ClickListener.ClickCallback  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final View.OnClickListener clickListener;

  private final ConstraintLayout container;

  // dirty bits: 0x1 viewModel, 0x2 listeners
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Icon and title are found by id in slots 3 and 4; slots 0 to 2 (container, body, button) are
    // mapped without ids, and the constructor clears their tags.
    sViewsWithIds.put(ViewIds.icon, 3);
    sViewsWithIds.put(ViewIds.title, 4);
  }

  public SignupConfirmationActionsBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots cover indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SignupConfirmationActionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because only the handler is observed, in registration slot 0.
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.confirmButton.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.bodyView.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 is the listeners bit, and the mask 0x3 matches it too, so the first pass also
      // computes and writes the body text, which is null if no handler is set.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SignUpConfirmationHandler) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SignUpConfirmationHandler viewModel, int fieldId) {
    // Only field id 0 marks the viewModel bit; other field ids are ignored and return false, so no
    // rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SignUpConfirmationHandler viewModel) {
    // Registration comes first, so the binding stops observing the previous handler and starts
    // observing the new one before the field changes.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignUpConfirmationHandler viewModel = this.viewModel;
    String viewModelWelcomeMessageContainerGetContext = null;

    // The message is recomputed when either bit is set; with no handler it stays null, and the
    // body receives null.
    if ((dirtyFlags & 0x3l) != 0) {
      if (viewModel != null) {
        // read viewModel.getWelcomeMessage(container.getContext())
        viewModelWelcomeMessageContainerGetContext = viewModel.getWelcomeMessage(this.getRoot().getContext());
      }
    }
    if ((dirtyFlags & 0x2l) != 0) {
      // Attached only when the listeners bit is set, which happens at construction through
      // invalidateAll.
      this.confirmButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.bodyView, viewModelWelcomeMessageContainerGetContext);
    }
  }

  @Override
  public final void onClick(int index, View arg1) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    SignUpConfirmationHandler viewModel = this.viewModel;

    // A local copy keeps the null check and the call on the same handler reference; the index and
    // view arguments are not used.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onContinueClicked();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a SignUpConfirmationHandler fails with a ClassCastException rather than
    // returning false.
    if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      setViewModel((SignUpConfirmationHandler) variable);
    } else {
      return false;
    }
    return true;
  }
}
