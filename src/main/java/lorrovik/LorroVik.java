package lorrovik;

import androidx.lifecycle.M_2;

import app.loading.LoadingViewModel;

public final class LorroVik extends LoadingViewModel {
   /**
    * Created with each view model and never replaced.
    */
   private final M_2 stateHolder = new M_2();
}
