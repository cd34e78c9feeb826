/*
 * Abstract binding base for the IBAN form layout. It keeps three text input layouts, two plain
 * edit texts, an IbanTextInputEditText and the current IbanFormViewModel. The binding is created
 * by inflating the IBAN form layout resource through ViewDataBinding.
 */
package weltera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.yoopiescustomview.addingpaymentmethods.IbanTextInputEditText;

import customview.CustomViewLayoutIds;
import iban.IbanFormViewModel;

public abstract class IbanFormBinding extends ViewDataBinding {
  public final TextInputEditText firstEditText;
  public final TextInputLayout firstLayout;
  public final IbanTextInputEditText ibanEditText;
  public final TextInputEditText secondEditText;
  public final TextInputLayout secondLayout;
  public final TextInputLayout thirdLayout;
  /**
   * Protected so that a concrete binding can read it during a bind. getViewModel returns it, and
   * setting it is left to the subclass through setViewModel.
   */
  protected IbanFormViewModel viewModel;

  protected IbanFormBinding(Object obj, View view, int i, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, IbanTextInputEditText ibanTextInputEditText, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
    super(obj, view, i);
    this.firstEditText = textInputEditText;
    this.secondEditText = textInputEditText2;
    this.ibanEditText = ibanTextInputEditText;
    this.firstLayout = textInputLayout;
    this.secondLayout = textInputLayout2;
    this.thirdLayout = textInputLayout3;
  }

  /**
   * Inflates with the default binding component. z is attachToParent.
   */
  public static IbanFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes IBAN_FORM_LAYOUT and the given component object to ViewDataBinding.inflateInternal. The
   * result is cast, so the layout must map to a subclass of IbanFormBinding.
   */
  public static IbanFormBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (IbanFormBinding) ViewDataBinding.inflateInternal(layoutInflater, CustomViewLayoutIds.IBAN_FORM_LAYOUT, viewGroup, z, obj);
  }

  /**
   * There is no implementation here; a subclass decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(IbanFormViewModel ibanFormViewModel);

  public IbanFormViewModel getViewModel() {
    return viewModel;
  }
}
