/*
 * A concrete binding for the radio row. The constructor maps the root layout, button and title
 * into a three-slot array and stores them, and there is nothing to compute after that.
 * executeBindings only clears the dirty flags, so hasPendingBindings turns false after the first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class RadioRowBindingImpl extends RadioRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The button and the title are found by id at slots 1 and 2; slot 0 is the tagged root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(ViewIds.radioRowButton, 1);
    sViewsWithIds.put(ViewIds.radioRowTitle, 2);
  }

  public RadioRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RadioRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed to super means no observable fields are watched, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
	  , (RadioButton) bindings[1]
	  , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // The flag is set only so hasPendingBindings reports pending work until executeBindings
        // clears it.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}
