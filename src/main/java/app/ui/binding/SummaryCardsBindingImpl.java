/*
 * Binds the expense summary screen, a toolbar and two cards, to an ExpenseViewModel held as the
 * presenter: tapping the first card asks it to add a recurring expense, and tapping the second
 * asks for a simple one. The constructor maps ten views, passes nine of them to the inherited
 * fields, keeps the second card itself and builds one click handler per card, with ids 1 and 2.
 * executeBindings attaches those handlers and the toolbar icon only when bit 1, set by
 * invalidateAll, is present. A new presenter sets bit 0, which nothing reads, because the handlers
 * look the presenter up at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.ViewIds;
import app.expense6.ExpenseViewModel;
import app.ui2.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import expense.price.ui.ClickHandler;

public class SummaryCardsBindingImpl extends ToolbarBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 4 to 9 hold each card's title, description and icon, found by id; slots 0 to 3 are views
   * found by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * The simple-expense card at slot 3, kept here so it can receive the second click handler.
   */
  @NonNull
  private final CardView mboundView3;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(ViewIds.recurringExpenseTitle, 4);
    sViewsWithIds.put(ViewIds.recurringExpenseDescription, 5);
    sViewsWithIds.put(ViewIds.recurringExpenseIcon, 6);
    sViewsWithIds.put(ViewIds.simpleExpenseTitle, 7);
    sViewsWithIds.put(ViewIds.simpleExpenseIcon, 8);
    sViewsWithIds.put(ViewIds.simpleExpenseDescription, 9);
  }

  public SummaryCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
         ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SummaryCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root FrameLayout and slot 2 is the first card. The 0 passed to super means no
    // observable fields are watched.
    super(bindingComponent, root, 0
	  , (CardView) bindings[2]
	  , (ImageView) bindings[6]
	  , (ImageView) bindings[8]
	  , (FrameLayout) bindings[0]
	  , (Toolbar) bindings[1]
	  , (TextView) bindings[5]
	  , (TextView) bindings[4]
	  , (TextView) bindings[9]
	  , (TextView) bindings[7]
      );
    this.card.setTag(null);
    this.container.setTag(null);
    this.mboundView3 = (CardView) bindings[3];
    this.mboundView3.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 are the values onClick switches on to choose the recurring or the simple
    // expense action.
    this.mCallback1 = new ClickHandler(this, 1);
    this.mCallback2 = new ClickHandler(this, 2);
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
        // Bit 1 is the static group and the only bit executeBindings tests.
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

  @Override
  public void setPresenter(@Nullable ExpenseViewModel presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0 is set for the new presenter but never read by executeBindings, so clicks pick up
      // the new presenter without any rebind.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.presenter);
    super.requestRebind();
  }

  @Override
  public final void onClick(int main, @Nullable View callbackArg0) {
    // An id other than 1 or 2 falls through and does nothing, and so does any tap while no
    // presenter is set.
    switch(main) {
        case 1: {
            ExpenseViewModel presenterLocal = presenter;
            if (presenterLocal != null) {
                presenterLocal.addRecurringExpense();
            }
            break;
        }
        case 2: {
            ExpenseViewModel presenterLocal = presenter;
            if (presenterLocal != null) {
                presenterLocal.addSimpleExpense();
            }
            break;
        }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners and the icon are applied on the first bind and after each invalidateAll. They
    // don't depend on the presenter, so presenter changes skip this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.card.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      Toolbar toolbar = this.toolbar;
      toolbar.setNavigationIcon(AppCompatResources.getDrawable(toolbar.getContext(), DrawableIds.navigationIcon));
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the presenter id is accepted, and any other id returns false; a value of the wrong type
    // fails at the cast.
    if (com.garveno.daldevel.android.BR.presenter == variableId) {
      setPresenter((ExpenseViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
