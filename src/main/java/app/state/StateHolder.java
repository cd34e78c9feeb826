/*
 * Exposes a payload-free change signal on top of the loading view model.
 */
package app.state;

import app.lifecycle.SingleLiveEvent;

import app.loading.LoadingViewModel;

import kotlin.Unit;

public final class StateHolder extends LoadingViewModel {

    private final SingleLiveEvent state = new SingleLiveEvent();

    public final SingleLiveEvent getState() {
        return state;
    }

    public final void notifyChanged() {
        // Unit carries no data, so observers learn only that a change occurred.
        state.setValue(Unit.INSTANCE);
    }
}
