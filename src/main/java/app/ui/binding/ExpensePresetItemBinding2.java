/*
 * Binds an expense preset row. The name text is computed by the listener, a PresetViewHolder, from
 * the preset, and clicks on the root layout go to the listener's onItemClick. setPreset sets dirty
 * bit 0x1, setListener sets 0x2 and invalidateAll sets 0x4. executeBindings recomputes the name
 * when any of the three bits is set, and attaches the click listener only on 0x4.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.ExpensePresetAdapter;
import com.garveno.backendlibrary.models.daldevel.ExpensePreset;
import expense.price.ui.ClickHandler;

public class ExpensePresetItemBinding2 extends ExpensePresetItemBinding implements ClickHandler.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No lookup by view id: both views in the array are found through their binding tags.
    sViewsWithIds = null;
  }

  // views
  private final ConstraintLayout mRootLayout;

  /**
   * Source id 1 is passed to onClick, which handles every click the same way.
   */
  private final android.view.View.OnClickListener mCallback;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ExpensePresetItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the root layout at 0 and the name text at 1.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
        sViewsWithIds));
  }

  private ExpensePresetItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (TextView) bindings[1]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickHandler(this, 1);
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
      // The first pass after construction therefore both attaches the root click listener and sets
      // the name.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPreset(ExpensePreset preset) {
    this.preset = preset;
    synchronized (this) {
      // Only the preset bit is set, which still recomputes the name because mask 0x7 includes it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResIds.BindingVariables.preset);
    super.requestRebind();
  }

  @Override
  public void setListener(ExpensePresetAdapter.PresetViewHolder listener) {
    this.listener = listener;
    synchronized (this) {
      // A new listener does not reattach mCallback, and none is needed: onClick reads
      // this.listener at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResIds.BindingVariables.listener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy-and-clear under the lock, so a setter running during this pass schedules a further
      // pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listenerResolveNameGetRootContextPreset = null;
    com.garveno.backendlibrary.models.daldevel.ExpensePreset preset = this.preset;
    app.adapters.ExpensePresetAdapter.PresetViewHolder listener = this.listener;

    // The name depends on both preset and listener. Example: setPreset alone sets 0x1, and 0x1 &
    // 0x7 is nonzero; with a null listener the name stays null and the text view is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (listener != null) {
        listenerResolveNameGetRootContextPreset = listener.resolveName(getRoot().getContext(), preset);
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // Set on the root layout, so the whole row is the tap target, and set only on a full rebind
      // (0x4 & 0x4).
      this.mRootLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, listenerResolveNameGetRootContextPreset);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // A click with no listener set is ignored.
    app.adapters.ExpensePresetAdapter.PresetViewHolder listener = this.listener;
    if (listener != null) {
      listener.onItemClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): preset
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the preset and listener ids; any other id returns false.
    if (com.garveno.daldevel.android.BR.preset == variableId) {
      setPreset((ExpensePreset) variable);
    } else if (com.garveno.daldevel.android.BR.listener == variableId) {
      setListener((ExpensePresetAdapter.PresetViewHolder) variable);
    } else {
      return false;
    }
    return true;
  }
}
