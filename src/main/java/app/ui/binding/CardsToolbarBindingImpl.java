/*
 * A concrete binding for the cards-with-toolbar layout that does almost no data work: its only
 * binding sets the toolbar's navigation icon. The constructor maps the inflated views into a
 * 16-slot array, hands them to the parent's fields and calls invalidateAll, which sets bit 1 of
 * mDirtyFlags. executeBindings later clears the flags and loads the icon if that bit was set. The
 * view model is stored but never triggers a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;
import app.predicate.SummaryViewModel;
import app.ui2.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

public class CardsToolbarBindingImpl extends CardsToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 15 hold views found by id. Slot 0, the root layout, and slot 1, the toolbar, are
   * the views found by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bit 1 marks the static toolbar binding. invalidateAll in the constructor replaces this initial
   * value.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(ViewIds.summaryFooterText, 2);
    sViewsWithIds.put(ViewIds.summaryTitleText, 3);
    sViewsWithIds.put(ViewIds.summaryCardSecondary, 4);
    sViewsWithIds.put(ViewIds.summaryTotalText, 5);
    sViewsWithIds.put(ViewIds.summaryDateText, 6);
    sViewsWithIds.put(ViewIds.summaryCardQuaternary, 7);
    sViewsWithIds.put(ViewIds.summaryBalanceText, 8);
    sViewsWithIds.put(ViewIds.summaryNoteText, 9);
    sViewsWithIds.put(ViewIds.summaryCardTertiary, 10);
    sViewsWithIds.put(ViewIds.summaryCountText, 11);
    sViewsWithIds.put(ViewIds.summaryStatusText, 12);
    sViewsWithIds.put(ViewIds.summaryCardPrimary, 13);
    sViewsWithIds.put(ViewIds.summaryValueText, 14);
    sViewsWithIds.put(ViewIds.summaryAmountText, 15);
  }

  public CardsToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CardsToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed to super means no observable fields are watched, which is why onFieldChange can
    // only return false.
    super(bindingComponent, root, 0
	  , (CardView) bindings[13]
	  , (CardView) bindings[4]
	  , (CardView) bindings[10]
	  , (CardView) bindings[7]
	  , (Toolbar) bindings[1]
	  , (TextView) bindings[3]
	  , (TextView) bindings[15]
	  , (TextView) bindings[6]
	  , (TextView) bindings[12]
	  , (TextView) bindings[9]
	  , (TextView) bindings[2]
	  , (TextView) bindings[14]
	  , (TextView) bindings[5]
	  , (TextView) bindings[11]
	  , (TextView) bindings[8]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root layout and the toolbar were located by their tags, so those tags are cleared once
    // the fields are set.
    this.toolbar.setTag(null);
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
        // Bit 1 is the only bit executeBindings checks, so setting it is what makes the navigation
        // icon load.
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

  // The view model is stored only; this layout has no expressions that depend on it.
  @Override
  public void setViewModel(@Nullable SummaryViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs on the first bind and after each invalidateAll. AppCompatResources resolves the
    // drawable, which lets vector icons load on older platform versions.
    if ((dirtyFlags & 0x2L) != 0) {
      Toolbar toolbar = this.toolbar;
      toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigationIcon));
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than viewModel returns false. The model is cast unchecked, so a value of
    // another type fails here.
    if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      setViewModel((SummaryViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
