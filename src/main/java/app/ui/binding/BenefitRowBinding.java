/*
 * Binds a benefit row to an EmployeeBenefit and a title string. The benefit supplies the name text
 * and an icon drawable from BenefitDisplayHelper. The title string goes to ViewUtils.loadImage
 * together with a second image view. setBenefit sets dirty bit 0x1, setTitle sets 0x2 and
 * invalidateAll sets 0x4. executeBindings consumes these bits and updates each group of views only
 * when one of the group's bits is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;

public class BenefitRowBinding extends EmployeeBenefitItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card and spacer are found by view id into slots 4 and 5; the root, both image views and
    // the title come from binding tags.
    sViewsWithIds.put(ResIds.ViewIds.row_card, 4);
    sViewsWithIds.put(ResIds.ViewIds.row_space, 5);
  }

  // views
  private final LinearLayout rowLayout;

  /**
   * The image view in slot 1, distinct from the inherited iconView in slot 2; loadImage writes to
   * this one, and the benefit drawable goes to the other.
   */
  private final ImageView iconView2;

  // dirty flag
  private long mDirtyFlags = -1L;

  public BenefitRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private BenefitRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order must match the EmployeeBenefitItemBinding constructor: card (4), icon (2), spacer (5),
    // title (3).
    super(bindingComponent, root, 0
    , (CardView) bindings[4]
    , (ImageView) bindings[2]
    , (Space) bindings[5]
    , (TextView) bindings[3]
    );
    this.iconView.setTag(null);
    this.rowLayout = (LinearLayout) bindings[0];
    this.rowLayout.setTag(null);
    this.iconView2 = (ImageView) bindings[1];
    this.iconView2.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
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
      // With 0x4 set, the first pass updates everything: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      // Title alone: bits 0x2, so only the loadImage call runs on the next pass (0x2 & 0x5 is
      // zero).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResIds.BindingVariables.title);
    super.requestRebind();
  }

  @Override
  public void setBenefit(EmployeeBenefit benefit) {
    this.mBenefit = benefit;
    synchronized (this) {
      // Benefit alone: bits 0x1, so icon and name are rewritten, while loadImage is skipped (0x1 &
      // 0x6 is zero).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResIds.BindingVariables.benefit);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Bits set by a setter during this pass survive into the next pass because the copy was
      // taken under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garveno.backendlibrary.models.daldevel.EmployeeBenefit benefit = this.mBenefit;
    java.lang.String title = this.mTitle;
    java.lang.String benefitGetName = null;
    Drawable benefitIcon = null;

    // Example: bits 0x1 give 0x1 & 0x5 = 0x1, so the name and the icon are recomputed from the
    // current benefit.
    if ((dirtyFlags & 0x5L) != 0) {
      if (benefit != null) {
        benefitGetName = benefit.getName();
      }
      // Called even when the benefit is null; whatever it returns for null is written to iconView
      // as is.
      benefitIcon = app.daldevel.ui.BenefitDisplayHelper.INSTANCE.getBenefitIcon(getRoot().getContext(), benefit);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, benefitIcon);
      TextViewBindingAdapter.setText(this.titleView, benefitGetName);
    }
    // Mask 0x6 covers the title bit and the full-rebind bit, so the image load runs for a new
    // title or on invalidateAll.
    if ((dirtyFlags & 0x6L) != 0) {
      app.ui2.ViewUtils.loadImage(this.iconView2, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): benefit
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the title and benefit ids are accepted; the casts throw if a caller passes a value of
    // the wrong type for that id.
    if (com.garveno.daldevel.android.BR.title == variableId) {
      setTitle((String) variable);
    } else if (com.garveno.daldevel.android.BR.benefit == variableId) {
      setBenefit((EmployeeBenefit) variable);
    } else {
      return false;
    }
    return true;
  }
}
