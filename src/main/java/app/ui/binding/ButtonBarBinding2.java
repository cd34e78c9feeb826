/*
 * Binds a layout of a linear container and one button to a ButtonViewModel presenter so that a tap
 * on the button calls the presenter's close(). The constructor maps the two views and wires a
 * ClickHandler with id 1 back to onClick. It then calls invalidateAll, whose bit 0x2 makes the
 * next executeBindings attach that listener. setPresenter, or setVariable with the presenter id,
 * stores the presenter and marks bit 0x1. The presenter is read only when a click arrives, so no
 * view is refreshed when it changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.ButtonViewModel;
import expense.price.ui.ClickHandler;

public class ButtonBarBinding2 extends HeaderBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout container;

  private final Button actionButton;

  private final View.OnClickListener mCallback1;

  /**
   * Pending-rebind bits: 0x1 means the presenter changed and 0x2 means a full rebind requested by
   * invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the two tagged views, the container at slot 0 and the button at slot 1;
    // no views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.actionButton = (Button) bindings[1];
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setPresenter(ButtonViewModel color) {
    this.mPresenter = color;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a change made while the views update sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    ButtonViewModel presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    // The presenter is read at click time; with no presenter set, the tap does nothing.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {

      presenter.close();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.garveno.daldevel.android.BR.presenter == variableId) {
      setPresenter((ButtonViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
