/*
 * Binds a card layout to a BenefitDetailViewModel presenter. The title and subtitle texts come
 * from the presenter for its selected benefit, and a tap on the action button calls the
 * presenter's resetState. setPresenter sets dirty bit 0x1, and invalidateAll sets bit 0x2, which
 * also attaches the click listener. executeBindings takes a copy of the dirty bits and clears them
 * under the object's lock, then writes only the views whose bits are set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.benefits3.BenefitDetailViewModel;
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit;
import expense.price.ui.ClickHandler;

public class BenefitDetailBinding2 extends SimpleCardBinding implements ClickHandler.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The card and icon views are looked up by view id into slots 5 and 4 of the bindings array; the
   * other views are located through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResIds.ViewIds.benefit_icon, 4);
    sViewsWithIds.put(ResIds.ViewIds.benefit_card, 5);
  }

  // views
  private final ConstraintLayout mRootLayout;

  private final Button actionButton;

  /**
   * Created once in the constructor with source id 1 and reused on every full rebind, so
   * reattaching it never allocates a new listener.
   */
  private final android.view.View.OnClickListener mCallback;

  // dirty flag
  private long mDirtyFlags = -1L;

  public BenefitDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: root 0, subtitle 1, title 2, action button 3, icon 4, card 5; the casts in the
    // next constructor rely on this layout of the array.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private BenefitDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the SimpleCardBinding constructor: card, icon, title,
    // subtitle. A mismatch fails with a ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
    , (CardView) bindings[5]
    , (ImageView) bindings[4]
    , (TextView) bindings[2]
    , (TextView) bindings[1]
    );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag once the view has been mapped leaves the tag free for other use; the
    // binding keeps its own field reference.
    this.mRootLayout.setTag(null);
    this.actionButton = (Button) bindings[3];
    this.actionButton.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new ClickHandler(this, 1);
    // invalidate
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Before the constructor's invalidateAll the flags are -1 (every bit set), and after it they
    // are 0x2, so a new binding reports pending work until its first executeBindings.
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
      // Assignment, not OR: it replaces any earlier bits with the single full-rebind bit, which
      // executeBindings treats as a superset of the presenter bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPresenter(BenefitDetailViewModel presenter) {
    this.mPresenter = presenter;
    synchronized (this) {
      // Only bit 0x1 is set here, so the next pass refreshes the texts (0x1 & 0x3 is nonzero) but
      // skips reattaching the click listener (0x1 & 0x2 is zero).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResIds.BindingVariables.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs while this pass is writing
      // views sets fresh bits that trigger another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.benefits3.BenefitDetailViewModel presenter = this.mPresenter;
    java.lang.String presenterTitleText = null;
    java.lang.String presenterSubtitleText = null;

    // Example: after setPresenter the bits are 0x1, and 0x1 & 0x3 = 0x1, so the texts are
    // recomputed; a full invalidate (0x2) also passes this mask.
    if ((dirtyFlags & 0x3L) != 0) {
      EmployeeBenefit presenterGetSelectedBenefit = null;
      if (presenter != null) {
        presenterGetSelectedBenefit = presenter.getSelectedBenefit();
      }
      if (presenter != null) {
        // The selected benefit is fetched once and passed to both getters, so title and subtitle
        // describe the same benefit. With a null presenter both texts stay null and are written as
        // such.
        presenterTitleText = presenter.getTitleText(getRoot().getContext(), presenterGetSelectedBenefit);
        presenterSubtitleText = presenter.getSubtitleText(getRoot().getContext(), presenterGetSelectedBenefit);
      }
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Attached only when the full-rebind bit is set, which the constructor guarantees for the
      // first pass.
      this.actionButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, presenterTitleText);
      TextViewBindingAdapter.setText(this.subtitleView, presenterSubtitleText);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    app.benefits3.BenefitDetailViewModel presenter = this.mPresenter;
    // A click that arrives before a presenter is set, or after it is cleared to null, does
    // nothing.
    if (presenter != null) {
      presenter.resetState();
    }
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the presenter variable id; any other id is left to the caller as
    // unhandled.
    if (com.garveno.daldevel.android.BR.presenter == variableId) {
      setPresenter((BenefitDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
