/*
 * Abstract binding base that exposes the bound FrameLayout and inflates the frame layout resource.
 * ConstraintFrameBinding is a concrete subclass that supplies the view from index 1.
 */
package weltera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import customview.CustomViewLayoutIds;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  protected FrameBinding(Object obj, View view, int i, FrameLayout frameLayout) {
    super(obj, view, i);
    this.frameLayout = frameLayout;
  }

  /**
   * Inflates with the default binding component. z is attachToParent, as in LayoutInflater.inflate.
   */
  public static FrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * obj is the binding component. The binding created for the layout is cast to FrameBinding, so
   * the cast fails if the layout maps to another type.
   */
  public static FrameBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (FrameBinding) ViewDataBinding.inflateInternal(layoutInflater, CustomViewLayoutIds.FRAME_LAYOUT, viewGroup, z, obj);
  }
}
