package app.viewmodel;

import app.loading.LoadingViewModel;

import androidx.lifecycle.M_2;

/**
 * Each of the three states holds its own M_2 instance.
 */
public final class StateViewModel extends LoadingViewModel {
    private final M_2 loading = new M_2();
    private final M_2 error = new M_2();
    private final M_2 success = new M_2();
}
