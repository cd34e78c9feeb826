/*
 * Abstract binding base holding the bound LinearLayout; ConstraintLinearBinding extends it and
 * passes that view from index 1.
 */
package weltera;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {
  public final LinearLayout linearLayout;

  protected LinearBindingBase(Object obj, View view, int i, LinearLayout linearLayout) {
    super(obj, view, i);
    this.linearLayout = linearLayout;
  }
}
