/*
 * Loading view model exposing one data-binding ObservableField, empty until a value is set.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableField;

import app.loading.LoadingViewModel;

public final class BindingViewModel extends LoadingViewModel {
   private final ObservableField observables = new ObservableField();

   public final ObservableField getObservables() {
      return this.observables;
   }
}
