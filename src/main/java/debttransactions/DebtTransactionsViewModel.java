/*
 * A LoadingViewModel subclass whose only member is a private MutableLiveData, created with no
 * value at construction.
 */
package debttransactions;

import androidx.lifecycle.MutableLiveData;

import app.loading.LoadingViewModel;

public final class DebtTransactionsViewModel extends LoadingViewModel {
   private final MutableLiveData stateHolder = new MutableLiveData();
}
