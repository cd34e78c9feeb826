/*
 * Maps the tracking summary layout's thirteen views into a bindings array and passes them to the
 * SummaryBinding base. It applies no binding expressions: the theme and pricing setters only store
 * their values, and executeBindings only clears the dirty bits. invalidateAll sets bit 0x4 and
 * requests a rebind, so hasPendingBindings stays true until that pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.benefit.BenefitDetailViewModel;
import pricing.PricingProvider;

public class TrackingSummaryBinding extends SummaryBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Twelve views are found by view id into slots 1 to 12; the root layout at slot 0 comes from
    // its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.ViewIds.card_container, 1);
    sViewsWithIds.put(ResIds.ViewIds.title_text, 2);
    sViewsWithIds.put(ResIds.ViewIds.first_step_layout, 3);
    sViewsWithIds.put(ResIds.ViewIds.first_step_icon, 4);
    sViewsWithIds.put(ResIds.ViewIds.first_step_text, 5);
    sViewsWithIds.put(ResIds.ViewIds.second_step_layout, 6);
    sViewsWithIds.put(ResIds.ViewIds.second_step_icon, 7);
    sViewsWithIds.put(ResIds.ViewIds.second_step_text, 8);
    sViewsWithIds.put(ResIds.ViewIds.third_step_layout, 9);
    sViewsWithIds.put(ResIds.ViewIds.third_step_icon, 10);
    sViewsWithIds.put(ResIds.ViewIds.third_step_text, 11);
    sViewsWithIds.put(ResIds.ViewIds.bottom_space, 12);
  }

  // views
  private final ConstraintLayout mRootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public TrackingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots, indexes 0 to 12.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
        sViewsWithIds));
  }

  private TrackingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order must match the SummaryBinding constructor: the three step layouts (3, 6, 9), the card
    // (1), the three step icons (4, 7, 10), the spacer (12), the three step texts (5, 8, 11) and
    // the title (2).
    super(bindingComponent, root, 0
    , (ConstraintLayout) bindings[3]
    , (ConstraintLayout) bindings[6]
    , (ConstraintLayout) bindings[9]
    , (CardView) bindings[1]
    , (ImageView) bindings[4]
    , (ImageView) bindings[7]
    , (ImageView) bindings[10]
    , (Space) bindings[12]
    , (TextView) bindings[5]
    , (TextView) bindings[8]
    , (TextView) bindings[11]
    , (TextView) bindings[2]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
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
      // The bit set here is cleared by the next executeBindings without any view being touched.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTheme(BenefitDetailViewModel theme) {
    // Only stores the value: with no dirty bit and no rebind request, a new theme shows no change
    // through this binding.
    this.theme = theme;
  }

  @Override
  public void setPricing(PricingProvider pricing) {
    this.pricing = pricing;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without reading them, so after this pass hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the theme and pricing ids; the casts throw if a caller passes the wrong
    // type for either.
    if (com.garveno.daldevel.android.BR.theme == variableId) {
      setTheme((BenefitDetailViewModel) variable);
    } else if (com.garveno.daldevel.android.BR.pricing == variableId) {
      setPricing((PricingProvider) variable);
    } else {
      return false;
    }
    return true;
  }
}
