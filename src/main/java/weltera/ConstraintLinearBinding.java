/*
 * Binding for a layout with a ConstraintLayout root holding a LinearLayout. No variables or
 * observed fields exist, so a bind pass only clears the dirty flag and sets nothing on the views.
 */
package weltera;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customview.ResIds;

public class ConstraintLinearBinding extends LinearBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout constraintLayout;
  private long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // mapBindings walks the two-view hierarchy. The root lands at index 0 and the view with the
    // LINEAR_LAYOUT id at index 1, which the constructor hands to the base class.
    sparseIntArray.put(ResIds.LINEAR_LAYOUT, 1);
  }

  public ConstraintLinearBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0) {
        return false;
      }
      return true;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // The value 2 matters only because it is non-zero, which is all hasPendingBindings checks.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  private ConstraintLinearBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, 0, (LinearLayout) objArr[1]);
    // Starting at -1 makes the binding report pending work until executeBindings runs. The root's
    // tag is cleared after it is mapped.
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
    this.constraintLayout = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
