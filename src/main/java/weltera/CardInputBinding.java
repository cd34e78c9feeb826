/*
 * Two-way data binding between a card-input layout and a PaymentCardViewModel. Six view-model
 * LiveData values are observed through registration slots 0 to 5, which own dirty bits 1, 2, 4, 8,
 * 16 and 32. Bit 64 marks a new view model and 128 a full rebind. onFieldChange sets a slot's bit,
 * and executeBindings re-reads only the matching LiveData and writes text and error state into the
 * two fields. Two InverseBindingListeners, installed on the first bind, send typed text back to
 * the view model.
 */
package weltera;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garveno.yoopiescustomview.creditcard.CreditCardTextInput;

import app.payment.card.PaymentCardViewModel;
import card.expiry.format.ExpiryTextWatchers;
import customview.BindingFields;
import customview.ResIds;

public class CardInputBinding extends CardInputBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * mapBindings locates the card-input view by its id and places it at index 5 of the six-element
   * array given to the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * These listeners copy edited text back into the view model. They are created in the constructor
   * before invalidateAll, so they exist when the first full bind installs them.
   */
  private InverseBindingListener expiryTextWatcher;
  private InverseBindingListener numberTextWatcher;
  private long mDirtyFlags;
  private final LinearLayout rootLayout;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(ResIds.CARD_INPUT, 5);
  }

  public CardInputBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Handles slot 3, the LiveData taken from getCvc. Only whole-value notifications
   * (BindingFields.ALL) set bit 8; any other field id returns false and requests no rebind.
   */
  private boolean onChangeViewModelLabel(MutableLiveData<String> mutableLiveData, int i) {
    if (i != BindingFields.ALL) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 8;
    }
    return true;
  }

  /**
   * Slot 0, the getExpirationDate LiveData: bit 1.
   */
  private boolean onChangeViewModelNumber(MutableLiveData<String> mutableLiveData, int i) {
    if (i != BindingFields.ALL) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  /**
   * Slot 2, the getCvcError LiveData: bit 4.
   */
  private boolean onChangeViewModelSecurity(LiveData<Integer> liveData, int i) {
    if (i != BindingFields.ALL) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    return true;
  }

  /**
   * Slot 1, the getExpirationDateError LiveData: bit 2.
   */
  private boolean onChangeViewModelExpiry(LiveData<Integer> liveData, int i) {
    if (i != BindingFields.ALL) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    return true;
  }

  /**
   * Slot 5, the getHasCvcError LiveData: bit 32.
   */
  private boolean onChangeViewModelError(LiveData<Boolean> liveData, int i) {
    if (i != BindingFields.ALL) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 32;
    }
    return true;
  }

  /**
   * Slot 4, the getExpirationDateErrorEnabled LiveData: bit 16.
   */
  private boolean onChangeViewModelNumberError(LiveData<Boolean> liveData, int i) {
    if (i != BindingFields.ALL) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 16;
    }
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0) {
        return false;
      }
      return true;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      // 128 is part of every read mask and also triggers installing the text watchers. A full
      // rebind therefore re-reads all six values and attaches the listeners.
      this.mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override // weltera.CardInputBindingBase
  public void setViewModel(PaymentCardViewModel paymentCardViewModel) {
    // Bit 64 makes the next bind re-read all six LiveData from the new model and move each slot's
    // observer to it. With null, the registrations are cleared, the fields get null text, and
    // errors are disabled.
    this.viewModel = paymentCardViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 64;
    }
    notifyPropertyChanged(BindingFields.VIEWMODEL);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int i, Object obj, int i2) {
    // Slot numbers match the first argument to updateLiveDataRegistration in executeBindings, so
    // slot 0 is the getExpirationDate LiveData and slot 3 the getCvc one. An unknown slot returns
    // false.
    switch (i) {
      case 0:
        return onChangeViewModelNumber((MutableLiveData) obj, i2);
      case 1:
        return onChangeViewModelExpiry((LiveData) obj, i2);
      case 2:
        return onChangeViewModelSecurity((LiveData) obj, i2);
      case 3:
        return onChangeViewModelLabel((MutableLiveData) obj, i2);
      case 4:
        return onChangeViewModelNumberError((LiveData) obj, i2);
      case 5:
        return onChangeViewModelError((LiveData) obj, i2);
      default:
        return false;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits in one locked step means a change arriving during the bind sets
    // a fresh bit and gets its own pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PaymentCardViewModel paymentCardViewModel = this.viewModel;
    long initialBindingDirty = 0x80L & dirtyFlags;
    // The expiry formatting watcher is created only on a full rebind, which is the only time it is
    // attached below.
    TextWatcher expiryWatcher = initialBindingDirty != 0L ? ExpiryTextWatchers.INSTANCE.create() : null;
    String expirationDate;
    Integer cardNumberError;
    String cardNumber;
    boolean expirationDateErrorEnabled;
    boolean cardNumberErrorEnabled;
    Integer expirationDateError;
    // 0xff covers every bit. When none is set, all locals keep their defaults and every guarded
    // setter below is skipped.
    if ((0xffL & dirtyFlags) != 0L) {
      // Each block's mask is its slot bit plus 0x40 and 0x80. Example: a dirty value of 0x08
      // (getCvc emitted) matches only 0xc8, so only the cvc value is re-read and only
      // numberEditText's text is set.
      if ((dirtyFlags & 0xc1L) != 0L) {
        LiveData<String> expirationDateLiveData;
        if (paymentCardViewModel != null) {
          expirationDateLiveData = paymentCardViewModel.getExpirationDate();
        } else {
          expirationDateLiveData = null;
        }
        // Registering again on every pass keeps the observer on the current view model's LiveData
        // and drops the previous one.
        updateLiveDataRegistration(0, expirationDateLiveData);
        if (expirationDateLiveData != null) {
          expirationDate = expirationDateLiveData.getValue();
        } else {
          expirationDate = null;
        }
      } else {
        expirationDate = null;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        LiveData<Integer> expirationDateErrorLiveData;
        if (paymentCardViewModel != null) {
          expirationDateErrorLiveData = paymentCardViewModel.getExpirationDateError();
        } else {
          expirationDateErrorLiveData = null;
        }
        updateLiveDataRegistration(1, expirationDateErrorLiveData);
        if (expirationDateErrorLiveData != null) {
          expirationDateError = expirationDateErrorLiveData.getValue();
        } else {
          expirationDateError = null;
        }
      } else {
        expirationDateError = null;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        LiveData<Integer> cardNumberErrorLiveData;
        if (paymentCardViewModel != null) {
          cardNumberErrorLiveData = paymentCardViewModel.getCvcError();
        } else {
          cardNumberErrorLiveData = null;
        }
        updateLiveDataRegistration(2, cardNumberErrorLiveData);
        if (cardNumberErrorLiveData != null) {
          cardNumberError = cardNumberErrorLiveData.getValue();
        } else {
          cardNumberError = null;
        }
      } else {
        cardNumberError = null;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        LiveData<String> cardNumberLiveData;
        if (paymentCardViewModel != null) {
          cardNumberLiveData = paymentCardViewModel.getCvc();
        } else {
          cardNumberLiveData = null;
        }
        updateLiveDataRegistration(3, cardNumberLiveData);
        if (cardNumberLiveData != null) {
          cardNumber = cardNumberLiveData.getValue();
        } else {
          cardNumber = null;
        }
      } else {
        cardNumber = null;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        LiveData<Boolean> expirationDateErrorEnabledLiveData;
        if (paymentCardViewModel != null) {
          expirationDateErrorEnabledLiveData = paymentCardViewModel.getExpirationDateErrorEnabled();
        } else {
          expirationDateErrorEnabledLiveData = null;
        }
        updateLiveDataRegistration(4, expirationDateErrorEnabledLiveData);
        // safeUnbox turns a missing or null Boolean into false, so the error stays disabled until
        // a true value arrives.
        expirationDateErrorEnabled = ViewDataBinding.safeUnbox(expirationDateErrorEnabledLiveData != null ? expirationDateErrorEnabledLiveData.getValue() : null);
      } else {
        expirationDateErrorEnabled = false;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        LiveData<Boolean> cardNumberErrorEnabledLiveData;
        if (paymentCardViewModel != null) {
          cardNumberErrorEnabledLiveData = paymentCardViewModel.getHasCvcError();
        } else {
          cardNumberErrorEnabledLiveData = null;
        }
        updateLiveDataRegistration(5, cardNumberErrorEnabledLiveData);
        cardNumberErrorEnabled = ViewDataBinding.safeUnbox(cardNumberErrorEnabledLiveData != null ? cardNumberErrorEnabledLiveData.getValue() : null);
      } else {
        cardNumberErrorEnabled = false;
      }
    } else {
      expirationDateError = null;
      cardNumberErrorEnabled = false;
      expirationDate = null;
      cardNumberError = null;
      cardNumber = null;
      expirationDateErrorEnabled = false;
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      TextViewBindingAdapter.setText(this.numberEditText, cardNumber);
    }
    // The expiry formatter is added as a plain listener first. Then both inverse listeners go
    // through setTextWatcher so that edits propagate back to the view model.
    if (initialBindingDirty != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.numberEditText, null, null, null, this.numberTextWatcher);
      this.expiryEditText.addTextChangedListener(expiryWatcher);
      TextViewBindingAdapter.setTextWatcher(this.expiryEditText, null, null, null, this.expiryTextWatcher);
    }
    if ((dirtyFlags & 0xc1L) != 0L) {
      TextViewBindingAdapter.setText(this.expiryEditText, expirationDate);
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      app.ui2.ViewUtils.setErrorRes(this.numberLayout, cardNumberError);
    }
    if ((0xe0L & dirtyFlags) != 0L) {
      this.numberLayout.setErrorEnabled(cardNumberErrorEnabled);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      app.ui2.ViewUtils.setErrorRes(this.expiryLayout, expirationDateError);
    }
    if ((dirtyFlags & 0xd0L) != 0L) {
      this.expiryLayout.setErrorEnabled(expirationDateErrorEnabled);
    }
  }

  private CardInputBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // The mapped indices are: 0 root LinearLayout, 1 expiry layout, 2 expiry edit text, 3 number
    // layout, 4 number edit text, 5 card input. The 6 passed here is the count of observed
    // LiveData slots.
    super(bindingComponent, view, 6, (CreditCardTextInput) objArr[5], (TextInputEditText) objArr[4], (TextInputEditText) objArr[2], (TextInputLayout) objArr[3], (TextInputLayout) objArr[1]);
    this.numberTextWatcher = new InverseBindingListener() {
      @Override // androidx.databinding.InverseBindingListener
      public void onChange() {
        // Writes the current text into the getCvc LiveData when a view model and that LiveData
        // exist. With no view model, the edit is not stored anywhere.
        String textString = TextViewBindingAdapter.getTextString(CardInputBinding.this.numberEditText);
        PaymentCardViewModel paymentCardViewModel = CardInputBinding.this.viewModel;
        if (paymentCardViewModel != null) {
          MutableLiveData<String> cardNumber = paymentCardViewModel.getCvc();
          if (cardNumber != null) {
            cardNumber.setValue(textString);
          }
        }
      }
    };
    this.expiryTextWatcher = new InverseBindingListener() {
      @Override // androidx.databinding.InverseBindingListener
      public void onChange() {
        // Same flow for the expiry field, writing into the getExpirationDate LiveData.
        String textString = TextViewBindingAdapter.getTextString(CardInputBinding.this.expiryEditText);
        PaymentCardViewModel paymentCardViewModel = CardInputBinding.this.viewModel;
        if (paymentCardViewModel != null) {
          MutableLiveData<String> expirationDate = paymentCardViewModel.getExpirationDate();
          if (expirationDate != null) {
            expirationDate.setValue(textString);
          }
        }
      }
    };
    // -1 keeps every bit set until invalidateAll replaces it with 128 and requests the first bind.
    this.mDirtyFlags = -1L;
    this.numberEditText.setTag(null);
    this.expiryEditText.setTag(null);
    this.numberLayout.setTag(null);
    this.expiryLayout.setTag(null);
    LinearLayout linearLayout = (LinearLayout) objArr[0];
    this.rootLayout = linearLayout;
    linearLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable id is accepted, and its value is cast to PaymentCardViewModel.
    // Any other id returns false.
    if (com.garveno.daldevel.android.BR.viewModel == variableId) {
      setViewModel((PaymentCardViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
