/*
 * Binds a card with a checkbox, an icon and a linked subtitle to a SwornStatementViewModel, so the
 * checkbox mirrors the model's statementChecked LiveData in both directions. Setting the selection
 * presenter marks bit 0x2 and schedules executeBindings. That pass reads the LiveData and
 * registers it as local field 0, so later value changes return through onFieldChange as bit 0x1
 * and update the checkbox. Toggles by the user flow the other way through checkedListener into the
 * same LiveData. The first pass after invalidateAll (bit 0x8) installs the listeners, link
 * handling and icon animation, and a click on the checkbox calls clearErrors on the presenter.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.benefit.BenefitDetailViewModel;
import app.onboarding2.SwornStatementViewModel;
import expense.price.ui.ClickHandler;
import app.ui2.ViewUtils;
import res.BindingVariables;
import res.ViewIds;

public class CheckCardBinding extends SelectableItemBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id and go to slots 4 to 6 of the seven-slot
   * array; slots 0 to 3 hold the tagged container, icon, checkbox and subtitle.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.card, 4);
    sViewsWithIds.put(ViewIds.content, 5);
    sViewsWithIds.put(ViewIds.spacer, 6);
  }
  // views
  private final ConstraintLayout container;

  private final ImageView icon;

  private final TextView subtitle;

  private final View.OnClickListener mCallback1;

  private InverseBindingListener checkedListener;

  public CheckCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
    ));
  }

  private CheckCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CheckBox) bindings[2], (CardView) bindings[4], (ConstraintLayout) bindings[5]
        , (Space) bindings[6]
    );
    // Inverse side of the checkbox binding: it reads the checked state and stores it in
    // getStatementChecked(). With no presenter or a null LiveData the change is dropped and the
    // model keeps its old value.
    this.checkedListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // writes checkBox.isChecked() back into itemPresenter.statementChecked()
        // localize variables for thread safety
        // checkBox.isChecked()
        boolean checkBoxIsChecked = CheckCardBinding.this.checkBox.isChecked();
        // itemPresenter.statementChecked()
        MutableLiveData<Boolean> itemPresenterStatementChecked = null;
        // itemPresenter
        SwornStatementViewModel itemPresenter = mSelectionPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;

        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {

          itemPresenterStatementChecked = itemPresenter.getStatementChecked();
          if (itemPresenterStatementChecked != null) {

            itemPresenterStatementChecked.setValue((checkBoxIsChecked));
          }
        }
      }
    };
    this.checkBox.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.subtitle = (TextView) bindings[3];
    this.subtitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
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
  /**
   * Bits: 0x1 means the statementChecked value changed, 0x2 the selection presenter was replaced,
   * and 0x8 a full rebind; invalidateAll in the constructor replaces the -1 start value.
   */
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckedLiveData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> checkedLiveData, int fieldId) {
    switch (fieldId) {
      // A change reported for the whole observed LiveData marks bit 0x1, and returning true makes
      // the base class schedule a rebind; other field ids cause no rebind.
      case BindingVariables.all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setItemPresenter(BenefitDetailViewModel aItemPresenter) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.mItemPresenter = aItemPresenter;
  }

  @Override
  public void setSelectionPresenter(SwornStatementViewModel aSelectionPresenter) {
    this.mSelectionPresenter = aSelectionPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.selectionPresenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // selection.summaryText
    java.lang.CharSequence selectionSummaryText = null;
    // selection
    SwornStatementViewModel selection = mSelectionPresenter;
    // selection.statementChecked()
    MutableLiveData<Boolean> selectionStatementChecked = null;
    // selection.statementChecked() != null
    boolean selectionStatementCheckedJavaLangObjectNull = false;
    // selection.statementChecked().getValue()
    java.lang.Boolean selectionStatementCheckedValue = null;
    // selection != null
    boolean selectionJavaLangObjectNull = false;
    // safeUnbox(selection.statementChecked().getValue())
    boolean safeUnboxSelectionStatementCheckedValue = false;

    // 0xb covers bits 0x1, 0x2 and 0x8, so the LiveData is re-read when its value changes, when
    // the presenter is replaced, or on a full rebind. With a null presenter the registration is
    // cleared and the checkbox ends up unchecked, because safeUnbox turns null into false.
    if ((dirtyFlags & 0xbL) != 0) {

      selectionJavaLangObjectNull = (selection) != (null);
      if (selectionJavaLangObjectNull) {

        selectionStatementChecked = selection.getStatementChecked();
      }
      updateLiveDataRegistration(0, selectionStatementChecked);

      selectionStatementCheckedJavaLangObjectNull = (selectionStatementChecked) != (null);
      if (selectionStatementCheckedJavaLangObjectNull) {

        selectionStatementCheckedValue = selectionStatementChecked.getValue();
      }

      safeUnboxSelectionStatementCheckedValue = ViewDataBinding.safeUnbox(selectionStatementCheckedValue);
    }
    // 0xa covers bits 0x2 and 0x8, so a change to the checked state alone does not rebuild the
    // text; createLinkedStatement needs the root's Context, and the text stays null without a
    // presenter.
    if ((dirtyFlags & 0xaL) != 0) {

        if (selection != null) {
          // read selection.summaryText
          selectionSummaryText = selection.createLinkedStatement(getRoot().getContext());
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // setChecked changes the view only when its state differs, so a value that checkedListener
      // has just written back does not toggle the box again.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxSelectionStatementCheckedValue);
    }
    // One-time setup: LinkMovementMethod makes links in both texts clickable, and setListeners
    // with a null change listener installs checkedListener as the inverse-binding callback.
    if ((dirtyFlags & 0x8L) != 0) {

      this.checkBox.setOnClickListener(mCallback1);
      this.checkBox.setMovementMethod(LinkMovementMethod.getInstance());
      CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
      ViewUtils.playIntroAnimation(this.icon, true);
      this.subtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.subtitle, selectionSummaryText);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {

    boolean itemPresenterJavaLangObjectNull = false;

    SwornStatementViewModel itemPresenter = mSelectionPresenter;

    itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
    if (itemPresenterJavaLangObjectNull) {

      itemPresenter.clearErrors();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.garveno.daldevel.android.BR.itemPresenter == variableId) {
      setItemPresenter((BenefitDetailViewModel) variable);
    } else if (com.garveno.daldevel.android.BR.selectionPresenter == variableId) {
      setSelectionPresenter((SwornStatementViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
