/*
 * Binds the info card layout to the view fields of CardItemBinding2 and has no variables or
 * observables, so its only work is mapping views. invalidateAll sets bit 0x1, executeBindings just
 * clears the flags, and setVariable rejects every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class InfoCardBinding extends CardItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The five children are located by id: mapBindings fills slots 1 to 5 from this table and slot 0
   * with the tagged root ConstraintLayout, six slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.icon, 1);
    sViewsWithIds.put(ViewIds.card, 2);
    sViewsWithIds.put(ViewIds.subtitle, 3);
    sViewsWithIds.put(ViewIds.label, 4);
    sViewsWithIds.put(ViewIds.spacer, 5);
  }
  // views
  private final ConstraintLayout root;

  public InfoCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
    ));
  }

  private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing is observed.
    super(bindingComponent, root, 0
        , (CardView) bindings[2], (ImageView) bindings[1], (Space) bindings[5]
        , (TextView) bindings[4], (TextView) bindings[3]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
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
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  protected void executeBindings() {
    // There are no expressions to apply; clearing the flags makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: no variable id is accepted here.
    return false;
  }
}
