/*
 * Data binding for an action-button layout with an icon, a title, a button and a root container.
 * Five values each own a dirty bit: icon 0x1, enabled 0x2, visible 0x4, title 0x8 and subtitle
 * 0x10. The bit 0x20 means rebind everything. executeBindings snapshots and clears the bits under
 * the lock, then pushes only the values whose bit, or 0x20, is set. There are no observed fields
 * or bindable variables, so onFieldChange and setVariable return false.
 */
package weltera;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ActionButtonBinding extends ActionButtonBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout constraintLayout;
  private long mDirtyFlags;

  public ActionButtonBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
      // Setting 0x20 alone is enough for a full rebind, because every mask in executeBindings
      // includes 0x20.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Drawable iconDrawable = this.mIconDrawable;
    Boolean isButtonEnabled = this.mIsButtonEnabled;
    Boolean isButtonVisible = this.mIsButtonVisible;
    String title = this.mTitle;
    String subtitle = this.mSubtitle;
    long iconDirty = 0x21L & dirtyFlags;
    long buttonEnabledDirty = 0x22L & dirtyFlags;
    long buttonVisibleDirty = 0x24L & dirtyFlags;
    // Example: a dirty value of 0x10 gives subtitleDirty 0x10 and zero for every other mask, so
    // only the button text is rewritten. A dirty value of 0x20 matches all five masks.
    long subtitleDirty = dirtyFlags & 0x30L;
    if ((0x28L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (iconDirty != 0L) {
      app.ui2.ViewUtils.setDrawable(this.iconView, iconDrawable);
    }
    if (buttonVisibleDirty != 0L) {
      app.ui2.ViewUtils.setVisibleOrGone(this.constraintLayout, isButtonVisible);
    }
    if (subtitleDirty != 0L) {
      TextViewBindingAdapter.setText(this.actionButton, subtitle);
    }
    if (buttonEnabledDirty != 0L) {
      // A null enabled value leaves the button enabled; only an explicit FALSE disables it.
      this.actionButton.setEnabled(!Boolean.FALSE.equals(isButtonEnabled));
    }
  }

  private ActionButtonBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    super(bindingComponent, view, 0, (TextView) objArr[2], (ImageView) objArr[1], (Button) objArr[3]);
    // -1 marks everything dirty during construction; invalidateAll then narrows it to 0x20 and
    // schedules the first bind.
    this.mDirtyFlags = -1L;
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
    this.constraintLayout = constraintLayout;
    constraintLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
