/*
 * Concrete binding for the list layout. It maps the inflated tree into the two views of
 * BsiListBinding and tracks pending work in a dirty-flag word. No view property reads the view
 * model, so executeBindings only clears the flags, and setViewModel stores the adapter without
 * requesting a rebind. setVariable sends the viewModel id to setViewModel and rejects every other
 * id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config5.ViewIds;

import com.garveno.worklifeandroid.fragments.bsi.list.BsiItemListAdapter;

public class BsiListItemBinding extends BsiListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty bits; nothing in this layout is bound to the view model
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // The RecyclerView with this id takes slot 1 of the bindings array; slot 0 holds the root
    // container that the constructor casts to ConstraintLayout.
    sViewsWithIds.put(ViewIds.list, 1);
  }

  public BsiListItemBinding(DataBindingComponent bindingComponent, View root) {
    // A size of 2 covers slot 0 for the root and slot 1 for the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BsiListItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // The root is already held in the bindings array, so its tag is cleared once it is mapped.
    this.container.setTag(null);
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
      // Any nonzero value works here, because hasPendingBindings tests only for nonzero and
      // executeBindings resets the word to 0.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(BsiItemListAdapter viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      // A value of the wrong type fails with a ClassCastException instead of returning false.
      setViewModel((BsiItemListAdapter) variable);
    } else {
      return false;
    }
    return true;
  }
}
