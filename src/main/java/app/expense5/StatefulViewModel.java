/*
 * Exposes a single action-backed state LiveData, and calling refresh re-runs the action behind it
 * through the inherited invokeAction.
 */
package app.expense5;

import androidx.lifecycle.LiveData;

import app.loading.LoadingViewModel;

public final class StatefulViewModel extends LoadingViewModel {
    private final LiveData state = createActionLiveData();

    public final LiveData getState() {
        return this.state;
    }

    public final void refresh() {
        invokeAction(state);
    }
}
