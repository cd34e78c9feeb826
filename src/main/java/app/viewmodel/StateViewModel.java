package app.viewmodel;

import app.loading.LoadingViewModel;

import androidx.lifecycle.MutableLiveData;

/**
 * Each of the three states holds its own MutableLiveData instance.
 */
public final class StateViewModel extends LoadingViewModel {
    private final MutableLiveData loading = new MutableLiveData();
    private final MutableLiveData error = new MutableLiveData();
    private final MutableLiveData success = new MutableLiveData();
}
