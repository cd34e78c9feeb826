/*
 * Concrete binding for the pie-chart pager layout. The constructor maps nine views into
 * PieChartPagerBinding's fields, creates a RefreshListener that calls back into onRefresh, and
 * marks the listeners bit dirty. The pageTitle and viewModel setters store the value, set their
 * bit and request a rebind. executeBindings then copies and clears the bits under the lock and
 * applies only what changed: the title text, and the refresh listener on the first pass. A
 * pull-to-refresh reaches onRefresh, which calls reload on the current RewardStatementViewModel if
 * one is set.
 */
package app.binding2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.config5.ViewIds;
import callback.RefreshListener;
import app.rewards.RewardStatementViewModel;

import com.google.android.material.tabs.TabLayout;
import com.garveno.worklifeandroid.fragments.bsi.piechart.PieChartView;

public class PieChartFragmentBinding extends PieChartPagerBinding implements RefreshListener.RefreshCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Built once in the constructor and attached to refreshLayout in executeBindings whenever the
   * 0x4 bit is set.
   */
  private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  // dirty bits: 0x1 pageTitle, 0x2 viewModel, 0x4 listeners
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Views with ids take slots 3 to 8; slots 0 to 2 (root, refresh layout, title text) are mapped
    // without ids, which is why the constructor clears their tags.
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.pieChart, 4);
    sViewsWithIds.put(ViewIds.primaryText, 5);
    sViewsWithIds.put(ViewIds.secondaryText, 6);
    sViewsWithIds.put(ViewIds.tabLayout, 7);
    sViewsWithIds.put(ViewIds.viewPager, 8);
  }

  public PieChartFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots, one for each index from 0 to 8 used in the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PieChartFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (PieChartView) bindings[4]
        , (SwipeRefreshLayout) bindings[1]
        , (TabLayout) bindings[7]
        , (Toolbar) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ViewPager2) bindings[8]
        );
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mRefreshListener = new RefreshListener(this, 1);
    // Runs after the listener exists, so the first executeBindings pass can attach it.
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
      // Only the listeners bit is set, yet the title mask 0x5 also matches, so the first pass
      // writes the title as well: 4 & 0x5 = 4 and 4 & 0x4 = 4.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPageTitle(String pageTitle) {
    this.pageTitle = pageTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(com.garveno.daldevel.android.BR.pageTitle);
    super.requestRebind();
  }

  @Override
  public void setViewModel(RewardStatementViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 is tested by no mask in executeBindings; onRefresh reads the viewModel field
      // directly at refresh time.
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by a setter after this point survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageTitle = this.pageTitle;
    // 0x5 joins the pageTitle bit 0x1 and the listeners bit 0x4, so the title is rewritten on the
    // first pass or after setPageTitle.
    if ((dirtyFlags & 0x5l) != 0) {
      TextViewBindingAdapter.setText(this.titleText, pageTitle);
    }
    if ((dirtyFlags & 0x4l) != 0) {
      this.refreshLayout.setOnRefreshListener(this.mRefreshListener);
    }
  }

  @Override
  public final void onRefresh(int index) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    RewardStatementViewModel viewModel = this.viewModel;

    // The field is read once into a local, so the null check and the reload call use the same
    // reference; the index argument is not consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.reload();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the two known ids; any other id returns false and nothing is stored.
    if (com.garveno.daldevel.android.BR.pageTitle == variableId) {
      setPageTitle((String) variable);
    } else if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      setViewModel((RewardStatementViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
