/*
 * Binds an action step layout to an ApiErrorViewModel. The title, message and secondary button
 * text come from the model's context-taking getters, and the model's visibility value goes to the
 * primary button. Two click callbacks with source ids 1 and 2 send primary button taps to
 * notifyDismiss and secondary button taps to showError. setActionState sets dirty bit 0x1 and
 * invalidateAll sets 0x2. Listeners are attached only on 0x2, while texts and visibility are
 * written on either bit.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.errors.ApiErrorViewModel;
import expense.price.ui.ClickHandler;

public class TrackingStepBinding extends ActionButtonsBinding implements ClickHandler.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the action image is found by view id, into slot 5; the root, texts and buttons come
    // from binding tags.
    sViewsWithIds.put(ResIds.ViewIds.action_image, 5);
  }

  // views
  private final ConstraintLayout mRootLayout;

  /**
   * Source id 1 belongs to the primary button and source id 2 below to the secondary button,
   * matching the cases in onClick.
   */
  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback2;

  // dirty flag
  private long mDirtyFlags = -1L;

  public TrackingStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots, indexes 0 to 5, with the root at slot 0.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private TrackingStepBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (Button) bindings[3]
    , (Button) bindings[4]
    , (ImageView) bindings[5]
    , (TextView) bindings[2]
    , (TextView) bindings[1]
    );
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // invalidate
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
      // The first pass after construction therefore attaches both click listeners and fills the
      // texts (0x2 & 0x3 is nonzero).
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setActionState(ApiErrorViewModel actionState) {
    this.actionState = actionState;
    synchronized (this) {
      // Only the state bit is set, so the next pass refreshes the texts and visibility but leaves
      // the listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.actionState);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.errors.ApiErrorViewModel actionState = this.actionState;
    java.lang.String actionStateButtonText = null;
    // Stays 0 when the state is null; 0 is View.VISIBLE, so the primary button is then shown.
    int actionStateVisibility = 0;
    java.lang.String actionStateMessage = null;
    java.lang.String actionStateTitle = null;

    // All four values come from the same state object in one pass, so the texts and visibility
    // stay consistent with each other.
    if ((dirtyFlags & 0x3L) != 0) {
      if (actionState != null) {
        actionStateButtonText = actionState.getButtonText(getRoot().getContext());
        actionStateVisibility = actionState.getVisibility();
        actionStateMessage = actionState.getMessage(getRoot().getContext());
        actionStateTitle = actionState.getTitle(getRoot().getContext());
      }
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Set only on the full-rebind bit; the callbacks read this.actionState at click time, so a
      // new state needs no reattachment.
      this.primaryButton.setOnClickListener(mCallback1);
      this.secondaryButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with a null state this shows the primary button (visibility 0) and clears the
      // title, message and secondary button text to null.
      this.primaryButton.setVisibility(actionStateVisibility);
      TextViewBindingAdapter.setText(this.subtitleText, actionStateMessage);
      TextViewBindingAdapter.setText(this.titleText, actionStateTitle);
      TextViewBindingAdapter.setText(this.secondaryButton, actionStateButtonText);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Unknown source ids fall through both cases and do nothing; a null state also makes either
    // click a no-op.
    switch(sourceId) {
      case 1: {
        app.errors.ApiErrorViewModel actionState = this.actionState;
        if (actionState != null) {
          actionState.notifyDismiss();
        }
        break;
      }
      case 2: {
        app.errors.ApiErrorViewModel actionState = this.actionState;
        if (actionState != null) {
          actionState.showError();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): actionState
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the action state id.
    if (com.garveno.daldevel.android.BR.actionState == variableId) {
      setActionState((ApiErrorViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
