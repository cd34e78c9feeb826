package app.ui.viewmodel;

import androidx.databinding.k_2;

import app.loading.LoadingViewModel;

public final class BindingViewModel extends LoadingViewModel {
   /**
    * Created once per view model and never replaced; the getter always returns this instance.
    */
   private final k_2 observables = new k_2();

   public final k_2 getObservables() {
      return this.observables;
   }
}
