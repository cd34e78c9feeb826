/*
 * Abstract binding for the header layout. Its only variable is a ButtonViewModel presenter, and it
 * has no view fields and no getter for the presenter. Both inflate overloads end in
 * inflateInternal with the header layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dialog2.ButtonViewModel;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set only through a subclass's setPresenter; null until then.
   */
  protected ButtonViewModel mPresenter;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the library's default binding component.
   */
  public static HeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed on to the overload as the
    // component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The cast assumes the header layout produces a HeaderBinding subclass; any other type throws
    // a ClassCastException.
    return (HeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.header, root, attachToRoot, bindingComponent);
  }

  public abstract void setPresenter(ButtonViewModel presenter);
}
