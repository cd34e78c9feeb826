/*
 * Holds one LiveData created by the loading base class as an action; refresh passes that same
 * LiveData back to invokeAction so the action runs again.
 */
package app.cardflip;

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
