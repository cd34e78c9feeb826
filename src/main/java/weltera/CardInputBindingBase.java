/*
 * Abstract binding base for the card-input layout. It holds the five bound views and the current
 * PaymentCardViewModel, and its static inflate helpers build the concrete binding from the
 * card-input layout resource.
 */
package weltera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.yoopiescustomview.creditcard.CreditCardTextInput;

import app.payment.card.PaymentCardViewModel;
import customview.CustomViewLayoutIds;

public abstract class CardInputBindingBase extends ViewDataBinding {
  public final CreditCardTextInput cardInput;
  public final TextInputEditText expiryEditText;
  public final TextInputLayout expiryLayout;
  public final TextInputEditText numberEditText;
  public final TextInputLayout numberLayout;
  /**
   * Set through setViewModel in the concrete binding, which also schedules the rebind that reads
   * it; getViewModel returns it as stored.
   */
  protected PaymentCardViewModel viewModel;

  protected CardInputBindingBase(Object obj, View view, int i, CreditCardTextInput creditCardTextInput, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
    super(obj, view, i);
    this.cardInput = creditCardTextInput;
    this.numberEditText = textInputEditText;
    this.expiryEditText = textInputEditText2;
    this.numberLayout = textInputLayout;
    this.expiryLayout = textInputLayout2;
  }

  /**
   * Uses the default binding component. z is attachToParent.
   */
  public static CardInputBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  /**
   * obj is the binding component. The result is cast, so the layout must map to a subclass of this
   * type.
   */
  public static CardInputBindingBase inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (CardInputBindingBase) ViewDataBinding.inflateInternal(layoutInflater, CustomViewLayoutIds.CARD_INPUT_LAYOUT, viewGroup, z, obj);
  }

  /**
   * CardInputBinding's implementation stores the model, sets its view-model dirty bit, notifies
   * the property change and requests a rebind.
   */
  public abstract void setViewModel(PaymentCardViewModel paymentCardViewModel);

  public PaymentCardViewModel getViewModel() {
    return viewModel;
  }
}
