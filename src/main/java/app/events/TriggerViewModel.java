/*
 * Holds a one-shot event that fire() sets to Kotlin's Unit, so observers of getTrigger() get a
 * signal with no payload.
 */
package app.events;

import app.lifecycle.SingleLiveEvent;
import app.loading.LoadingViewModel;

import kotlin.Unit;

public final class TriggerViewModel extends LoadingViewModel {
    private final SingleLiveEvent trigger = new SingleLiveEvent();

    public final SingleLiveEvent getTrigger() {
        return this.trigger;
    }

    public final void fire() {
        this.trigger.setValue(Unit.INSTANCE);
    }
}
