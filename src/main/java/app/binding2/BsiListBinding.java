/*
 * Declares the abstract data-binding base for the layout at LayoutIds.bsiList. It exposes the root
 * ConstraintLayout and the RecyclerView as final fields and holds a BsiItemListAdapter as the view
 * model. The static inflate methods hand off to ViewDataBinding.inflateInternal, which builds the
 * concrete subclass; callers then pass the adapter to the subclass's setViewModel.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config5.LayoutIds;

import com.garveno.worklifeandroid.fragments.bsi.list.BsiItemListAdapter;

public abstract class BsiListBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final RecyclerView list;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns null until a value
   * is set.
   */
  protected BsiItemListAdapter viewModel;

  protected BsiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
  }

  public static BsiListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument overload given the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BsiListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only if the inflated layout yields a BsiListBinding subclass; otherwise a
    // ClassCastException is thrown.
    return (BsiListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bsiList, root, attachToRoot, component);
  }

  public abstract void setViewModel(BsiItemListAdapter viewModel);

  public BsiItemListAdapter getViewModel() {
    return viewModel;
  }
}
