/*
 * Binding for a layout whose ConstraintLayout root contains a FrameLayout, with nothing else
 * bound. With no variables or observed fields, the only state is a dirty flag, which
 * executeBindings clears without touching any view.
 */
package weltera;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customview.ResIds;

public class ConstraintFrameBinding extends FrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout constraintLayout;
  private long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The frame layout is found by its id and placed at index 1 of the two-element array from
    // mapBindings; index 0 is the root, which the constructor reads.
    sparseIntArray.put(ResIds.FRAME_LAYOUT, 1);
  }

  public ConstraintFrameBinding(DataBindingComponent bindingComponent, View view) {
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
      // Any non-zero value makes hasPendingBindings return true, and executeBindings only resets
      // it.
      this.mDirtyFlags = 1L;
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

  private ConstraintFrameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, 0, (FrameLayout) objArr[1]);
    // Both -1 and invalidateAll's 1 are non-zero, so a bind is pending right after construction.
    // setTag(null) clears the root's tag once it has been mapped.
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
